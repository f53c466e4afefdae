/*
 * Loads each image URL in the list into a rounded ImageView with a placeholder colour resource.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFacade;
import app.util.ScreenMetrics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class ImagePublicAdapter extends BaseQuickAdapter<String, ImagePublicAdapter.ViewHolder> {


    public ImagePublicAdapter(List<String> data) {
        super(R.layout.item_image_public, data);
    }

    @Override
    public void convert(ViewHolder helper, String item) {

        // The corner radius is 4 times the screen scale, truncated to int: a scale of 2.75 gives
        // 11.
        ImageLoaderFacade.getInstance().loadUrlRounded(mContext, item, helper.photo, R.color.icon_place_holder_rec, (int) (4 * ScreenMetrics.getScale()));

    }


    public static class ViewHolder extends BaseViewHolder {
        private final ImageView photo;

        public ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);

        }


    }

}
