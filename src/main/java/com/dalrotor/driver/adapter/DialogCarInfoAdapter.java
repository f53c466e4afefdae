/*
 * Shows a list of strings in a row layout the caller chooses, which must contain a tvTitle text
 * view.
 */
package com.dalrotor.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class DialogCarInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogCarInfoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTitle, item);
    }
}
