/*
 * Shows one order's details for the number passed in the "orderNo" intent extra and implements the
 * view callbacks that OrderTabDetailsDonePresenter reports back to. onInitComplete first runs
 * initAiTagObserver, which creates the presenter, and only then asks it to load the order; the
 * result arrives in showOrderDetail. Booleans posted on the "aiTagEvent" bus key become enable or
 * disable calls on the presenter. After an action error or a mark result the screen reloads the
 * order, so what it shows follows the presenter's latest answer.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.databinding.ActivityOrderTabDetailsDoneBinding;

import presenter.OrderTabDetailsDonePresenter;
import app.util.LiveDataBus;

import app.driver.view.OrderTabDetailsDoneView;

/**
 * @ClassName: OrderTabDetailsDoneActivity.java
 * @Description: 订单详情
 */
public class OrderTabDetailsDoneActivity extends ProductBaseActivity<ActivityOrderTabDetailsDoneBinding> implements OrderTabDetailsDoneView {
    /**
     * Assigned in initAiTagObserver; it is null before onInitComplete runs.
     */
    public OrderTabDetailsDonePresenter presenter;
    /**
     * Comes from the intent extra and may be null or empty, in which case no load is started,
     * though the other presenter calls still receive it.
     */
    public String orderNo;
    /**
     * Holds the last non-null bean passed to showOrderDetail.
     */
    public ExpressOrderAppDetailRequestBean orderDetail;

    /**
     * @MethodName: initAiTagObserver
     * @Description: 监听 AI 标记的开关状态
     */
    public final void initAiTagObserver() {
        // The observer is bound to this activity's lifecycle, so it stops with the activity; true
        // maps to enableAiTag and false to disableAiTag for the current orderNo.
        LiveDataBus.get().with("aiTagEvent", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            presenter.enableAiTag(orderNo);
                        } else {
                            presenter.disableAiTag(orderNo);
                        }
                    }
                });

        // Created after the observer is registered but before onInitComplete calls
        // loadOrderDetail, which needs it.
        presenter = new OrderTabDetailsDonePresenter(this);
        presenter.attachView(this);
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_order_tab_details_done;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(ExpressOrderAppDetailRequestBean bean) {
        Log.e("fsdfds", "bbt1");
        // A null bean is ignored, so the screen and orderDetail keep their previous state.
        if (bean == null) return;
        orderDetail = bean;
        String expressStatus = bean.getExpressStatus();
        // Only CANCELED and RECEIVED change the visibility of receivedLayout. Other statuses leave
        // it as it was. A null status is treated like any other status.
        switch (expressStatus == null ? "" : expressStatus) {
            case "CANCELED":
                binding.receivedLayout.setVisibility(View.GONE);
                break;
            case "RECEIVED":
                binding.receivedLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Only appointmentType 1 shows the appointment icon and "预约"; every other value, e.g. 0 or
        // 2, shows the real-time icon and "实时".
        if (bean.getAppointmentType() == 1) {
            binding.tvAppointmentType.setBackgroundResource(R.mipmap.ksh_icon_appointment_time);
            binding.tvAppointmentType.setText("预约");
        } else {
            binding.tvAppointmentType.setBackgroundResource(R.mipmap.ksh_icon_real_time);
            binding.tvAppointmentType.setText("实时");
        }
        binding.orderInfo.setValue(bean);
    }

    /**
     * @MethodName: checkAmount
     * @Description: 查询金额
     */
    public void checkAmount(View view) {
        // The clicked view is not read; the current orderNo is passed to the presenter as is.
        presenter.checkAmount(orderNo);
    }

    @Override
    public void onActionError(String hint) {
        // After the hint, the order is reloaded so the screen reflects the presenter's latest
        // data.
        showToast(hint);
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    public void onMarkResult(boolean result) {
        // true means the mark was removed ("取消标记成功") and false means it was set ("标记成功"); either
        // way the details reload.
        if (result) {
            showToast("取消标记成功");
        } else {
            showToast("标记成功");
        }
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initAiTagObserver();
        orderNo = getIntent().getStringExtra("orderNo");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (!TextUtils.isEmpty(orderNo)) {
            presenter.loadOrderDetail(orderNo);
        }
        // 订单详情
        binding.titleBar.tvTitle.setText("订单详情");
        // The back arrow only closes this screen.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
