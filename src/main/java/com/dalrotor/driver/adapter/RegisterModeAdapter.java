/*
 * Binds registration-mode entries to a row: a description, an optional icon resource and an
 * optional picture loaded by URL with center-crop. A multi-select marker shows only for type 4.
 * Taps on btn_save go to the adapter's child-click listener.
 */
package com.dalrotor.driver.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoaderFacade;
import app.util.ScreenMetrics;
import app.util.StringMaskUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.RegisterBean;

import java.util.List;

public class RegisterModeAdapter extends BaseQuickAdapter<RegisterBean, BaseViewHolder> {


    /**
     * This private field hides the inherited mContext. The two-argument constructor leaves it
     * null, which is why convert falls back to the item view's context.
     */
    private Context mContext;
    private boolean fromRealName;

    public RegisterModeAdapter(int v, @Nullable List<RegisterBean> data) {
        super(v, data);
    }

    public RegisterModeAdapter(Context context, int v, @Nullable List<RegisterBean> data) {
        super(v, data);
        mContext = context;
    }

    public RegisterModeAdapter(Context context, int v, @Nullable List<RegisterBean> data,boolean fromRealName) {
        super(v, data);
        mContext = context;
        this.fromRealName = fromRealName;
    }

    @Override
    public void convert(BaseViewHolder helper, RegisterBean item) {
        helper.addOnClickListener(R.id.btn_save);

        helper.setGone(R.id.multiSelect, item.getType() != 4);
        // 0 means no icon resource, so the image is not set and keeps its previous content.
        if (item.getRegisterPic() != 0) {
            helper.setImageResource(R.id.iv_aivs, item.getRegisterPic());
        }
        helper.setText(R.id.tv_desc, item.getDesc());

        if (!StringMaskUtils.isEmptyOrNull(item.getImageLoadPic())) {
            ImageView imageView = helper.getView(R.id.register_mode_image);
            // The last argument is 5 scaled by ScreenMetrics.getScale() and truncated to int, so a
            // scale of 3.0 gives 15.
            ImageLoaderFacade.getInstance().loadCenterCrop(
                    mContext != null ? mContext : helper.itemView.getContext(), item.getImageLoadPic(), imageView
                    , (int) (5 * ScreenMetrics.getScale()));
        }
    }
}
