/*
 * Binds each picture entry to a thumbnail row, loading its URL into iv_pic with rounded corners
 * and sending taps on the picture or its close icon to the adapter's child-click listener.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoaderFacade;
import app.util.ScreenMetrics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ReportExceptionPicBean;

public class PicUploadAdapter extends BaseQuickAdapter<ReportExceptionPicBean, PicUploadAdapter.ViewHolder> {

    public PicUploadAdapter() {
        super(R.layout.view_pic_upload);
    }

    @Override
    public void convert(ViewHolder helper, ReportExceptionPicBean item) {
        helper.addOnClickListener(R.id.iv_pic_close);
        helper.addOnClickListener(R.id.iv_pic);
        // An empty or null URL loads nothing, so the recycled view keeps its last image. The
        // corner radius is 8 scaled by ScreenMetrics.getScale() and truncated to int, so a scale
        // of 2.75 gives 22.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageLoaderFacade.getInstance().loadRounded(
                    mContext, item.getPicUrl(), helper.photo, R.drawable.ic_shape_icon
                    , (int) (8 * ScreenMetrics.getScale()));
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        private final ImageView photo;
        private final ImageView photoClose;

        public ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.iv_pic);
            photoClose = view.findViewById(R.id.iv_pic_close);
        }
    }
}
