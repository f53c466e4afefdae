/*
 * Shows uploaded image URLs as rounded thumbnails with a close icon. It registers both the photo
 * and the close icon as child click targets, so the host can react through the adapter's child
 * click listener.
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

public class UploadImageAdapter extends BaseQuickAdapter<String, UploadImageAdapter.ViewHolder> {

    public UploadImageAdapter(List<String> data) {
        super(R.layout.item_upload_image, data);
    }

    @Override
    public void convert(ViewHolder helper, String item) {
        // Taps on these ids reach the adapter's OnItemChildClickListener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.photoClose);
        helper.addOnClickListener(R.id.photo);

        if (!TextUtils.isEmpty(item)) {
            // bg_white_radius is the placeholder, and the radius is 6 times the screen scale,
            // which is 18 at a scale of 3.0.
            ImageLoaderFacade.getInstance().loadUrlRounded(mContext, item, helper.photo, R.drawable.bg_white_radius, (int) (6 * ScreenMetrics.getScale()));
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        private final ImageView photo, photoClose;

        public ViewHolder(View view) {
            super(view);

            photo = view.findViewById(R.id.photo);
            photoClose = view.findViewById(R.id.photoClose);

        }

    }
}
