/*
 * Lists scanned-code results, each with an action button whose mode is shared by all rows. setType
 * only stores that mode, so the caller must refresh the list before the change shows.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ScanCodeResult;

import java.util.List;

public class OrderCodeAdapter extends BaseQuickAdapter<ScanCodeResult, BaseViewHolder> {

    private int type;

    public OrderCodeAdapter(@Nullable List<ScanCodeResult> data) {
        super(R.layout.item_order_code, data);
    }

    @Override
    public void remove(int position) {
        super.remove(position);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ScanCodeResult item) {

        String takeShow = "";

        // Type 1 labels the action as signing for the order. Types 0, 2 and 3 use the take-order
        // label, and any other type leaves the label empty.
        switch (type) {
            case 0:
                takeShow = "接单";
                break;
            case 1:
                takeShow = "签收";
                break;
            case 2:
                takeShow = "接单";
                break;
            case 3:

                takeShow = "接单";

                break;
        }

        // Types 2 and 3 show the worker line, which has a prefix or is blank when there is no
        // name, and they hide the delete button. Other types do the reverse. Both buttons report
        // their clicks to the child click listener.
        helper.setText(R.id.orderInfo, item.getOrderInfo())
                .setText(R.id.take, takeShow)
                .setGone(R.id.worker, type == 2 || type == 3)
                .setGone(R.id.delete, !(type == 2 || type == 3))
                .setText(R.id.worker, TextUtils.isEmpty(item.getWorkerName()) ? "" : "运力：" + item.getWorkerName())
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.take);


    }
}
