/*
 * Binds exception-report pictures to rows. Each non-empty URL loads into iv_pic with rounded
 * corners of 6 scaled by ScreenMetrics.getScale(), and taps on the picture or its close icon go to
 * the child-click listener.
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

public class ReportExceptionAdapter extends BaseQuickAdapter<ReportExceptionPicBean, ReportExceptionAdapter.ViewHolder> {

    public ReportExceptionAdapter() {
        super(R.layout.view_report_exception);
    }
    @Override
    public void convert(ViewHolder helper, ReportExceptionPicBean item) {
        helper.addOnClickListener(R.id.iv_pic_close);
        helper.addOnClickListener(R.id.iv_pic);
        // An empty or null URL skips loading, so a recycled view keeps its previous image.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            ImageLoaderFacade.getInstance().loadRounded(
                    mContext, item.getPicUrl(), helper.photo, R.drawable.ic_shape_icon
                    , (int) (6 * ScreenMetrics.getScale()));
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
