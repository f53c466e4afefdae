/*
 * Loads drawable resource ids as rounded thumbnails through the shared image loader. It uses the
 * same placeholder colour and scaled 4-unit corner radius as ThreeImageAdapter, but has no delete
 * control.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

import app.util.ScreenMetrics;

public class ThreeImagePublicAdapter extends BaseQuickAdapter<Integer, ThreeImagePublicAdapter.ViewHolder> {
    public ThreeImagePublicAdapter(List<Integer> data) {
        super(R.layout.item_three_image_public, data);

    }

    @Override
    public void convert(ViewHolder helper, Integer item) {
        // Each item is passed to the loader as a resource id, not a URL, so no empty check
        // applies.
        ImageLoaderFacade.getInstance().loadResourceRounded(mContext, item, helper.photo, R.color.color_F5F5F5, (int) (4 * ScreenMetrics.getScale()));
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Found once when the holder is built and reused on each bind.
         */
        private final ImageView photo;

        public ViewHolder(View view) {
            super(view);

            photo = view.findViewById(R.id.photo);

        }

    }
}
