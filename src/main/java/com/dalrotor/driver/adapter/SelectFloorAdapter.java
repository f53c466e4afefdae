/*
 * Binds floor options to rows, showing each floor's text and styling it from the item's selected
 * flag.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.SelectFloorBean;

public class SelectFloorAdapter extends BaseQuickAdapter<SelectFloorBean, SelectFloorAdapter.ViewHolder> {

    public SelectFloorAdapter() {
        super(R.layout.item_select_floor);
    }

    @Override
    public void convert(ViewHolder helper, SelectFloorBean item) {
        // Selection comes only from the bean and the adapter never changes it, so callers set the
        // flag and rebind. Selected rows get shape_2da3fe_4 with white text; all others get
        // shape_bg_sf_4 with c_000000.
        helper.floor.setText(item.getFloor());
        helper.floor.setBackground(item.isSelected() ? mContext.getDrawable(R.drawable.shape_2da3fe_4) : mContext.getDrawable(R.drawable.shape_bg_sf_4));
        helper.floor.setTextColor(item.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.c_000000));
    }


    public static class ViewHolder extends BaseViewHolder {
        private final TextView floor;

        public ViewHolder(View view) {
            super(view);
            floor = view.findViewById(R.id.tv_floor);
        }
    }
}
