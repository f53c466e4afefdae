/*
 * Shows image URLs as rounded thumbnails, with the close icon shown or hidden on every item by the
 * flag given at construction. A custom ViewHolder looks up both image views once per inflated
 * view, and convert reuses them on each bind.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFacade;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

import app.util.ScreenMetrics;

public class ThreeImageAdapter extends BaseQuickAdapter<String, ThreeImageAdapter.ViewHolder> {
    boolean isShowDel;

    public ThreeImageAdapter(List<String> data, boolean isShowDel) {
        super(R.layout.item_three_image, data);
        this.isShowDel = isShowDel;
    }

    @Override
    public void convert(ViewHolder helper, String item) {
        // Visibility is set on every bind, so each holder follows the flag, including holders that
        // are recycled.
        helper.photoClose.setVisibility(isShowDel ? View.VISIBLE : View.GONE);
        // An empty or null URL starts no load.
        if (!TextUtils.isEmpty(item)) {
            // The corner radius is 4 times the screen scale, cast to int; at a scale of 3.0 that
            // is 12.
            ImageLoaderFacade.getInstance().loadUrlRounded(mContext, item, helper.photo, R.color.color_F5F5F5, (int) (4 * ScreenMetrics.getScale()));
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        /**
         * Both views are found in the constructor, once per inflated item view.
         */
        private final ImageView photo, photoClose;

        public ViewHolder(View view) {
            super(view);

            photo = view.findViewById(R.id.photo);
            photoClose = view.findViewById(R.id.photoClose);

        }

    }
}
