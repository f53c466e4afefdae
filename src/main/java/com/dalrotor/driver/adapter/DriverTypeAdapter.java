/*
 * Lists transport modes, writing each ModeOfTransportationBean's name into typeName of a
 * caller-supplied row layout that must contain that view.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ModeOfTransportationBean;

import java.util.List;

public class DriverTypeAdapter extends BaseQuickAdapter<ModeOfTransportationBean, BaseViewHolder> {

    public DriverTypeAdapter(int layoutResId, @Nullable List<ModeOfTransportationBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ModeOfTransportationBean item) {
         // Only the name is bound, so other bean fields do not change the row.
         helper.setText(R.id.typeName,item.getName());
    }
}
