/*
 * Lists numbered countdown entries, one per CheckWorkerBean, from the list passed in at
 * construction.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.view.CountDownTimerView;

import java.util.List;

public class CheckTimeAdapter extends BaseQuickAdapter<CheckWorkerBean, BaseViewHolder> {
    public CheckTimeAdapter(@Nullable List<CheckWorkerBean> data) {
        super(R.layout.item_check_time, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckWorkerBean item) {
        // Sends taps on the row's layout view to the adapter's child-click listener.
        helper.addOnClickListener(R.id.layout);

        // Rows are numbered from 1, so position 0 shows "1".
        helper.setText(R.id.number, new StringBuilder().append(helper.getLayoutPosition() + 1).toString());
        CountDownTimerView view = helper.getView(R.id.countDownTime);
        // Remaining time is the bean's countdown minus its current time; for example, 600 and 100
        // give 500.
        view.setCountDownTime(item.getCountDown() - item.getCurrentTime());
    }
}
