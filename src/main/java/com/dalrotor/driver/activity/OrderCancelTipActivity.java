/*
 * Shows a notice that one of the driver's orders was cancelled, had its address changed, or needs
 * its items returned, chosen by the "type" intent extra. onInitComplete sets the title and, when
 * an order number is given, asks ExpressOrderDetailPresenter for the order. The presenter answers
 * through showOrderDetail, which fills the card, or through showRetryButton, whose click repeats
 * the request. Only the address-change notice opens the order's detail screen; clickIKnow closes
 * the screen for any type.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.databinding.ActivityCancelOrderBinding;

import app.driver.view.CancelTipCallback;

import app.account.UserManager;
import app.presenter.ExpressOrderDetailPresenter;
import app.util.MoneyFormatter;
import app.util.OrderFeeCalculator;

public class OrderCancelTipActivity extends ProductBaseActivity<ActivityCancelOrderBinding> implements CancelTipCallback {
    public ExpressOrderAppDetailRequestBean orderBean;
    public String orderNo;
    public ExpressOrderDetailPresenter presenter;
    public int type;

    @Override
    public int getStatusBarColor() {
        return R.color.bc_theme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void showOrderDetail(ExpressOrderAppDetailRequestBean bean) {
        this.binding.loadingView.setVisibility(View.GONE);
        this.binding.retryView.setVisibility(View.GONE);
        this.orderBean = bean;
        bean.setReturnStatus(1);
        if (UserManager.INSTANCE.get().getLocation() == null) {
            finish();
            return;
        }
        OrderFeeCalculator orderFeeCalculator = OrderFeeCalculator.INSTANCE;
        StringBuilder remark = orderFeeCalculator.buildRemark(bean.getOrderCreationType(), bean.getCustomerNote(), bean.getOrderRequirement(), bean.getHelpBuyPrices());
        // An empty remark from OrderFeeCalculator hides the remark line rather than showing a
        // blank one.
        if (TextUtils.isEmpty(remark)) {
            this.binding.remarkText.setText("");
            this.binding.remarkText.setVisibility(View.GONE);
        } else {
            this.binding.remarkText.setText(remark);
            this.binding.remarkText.setVisibility(View.VISIBLE);
        }
        this.binding.orderInfoView.setValue(bean);
        // Only the view matching the order kind is shown
        int displayType = orderFeeCalculator.normalizeType(bean.getOrderCreationType(), bean.getHelpBuyType());
        // Values 1 to 4 show the delivery, help-buy, help-send or help-queue view respectively and
        // hide the other three. Any other value changes none of the four.
        if (displayType == 1) {
            this.binding.deliveryOrderView.setVisibility(View.VISIBLE);
            this.binding.deliveryOrderView.setValue(bean);
            this.binding.helpBuyOrderView.setVisibility(View.GONE);
            this.binding.helpSendOrderView.setVisibility(View.GONE);
            this.binding.helpQueueOrderView.setVisibility(View.GONE);
        } else if (displayType == 2) {
            this.binding.deliveryOrderView.setVisibility(View.GONE);
            this.binding.helpBuyOrderView.setVisibility(View.VISIBLE);
            this.binding.helpBuyOrderView.setValue(bean);
            this.binding.helpSendOrderView.setVisibility(View.GONE);
            this.binding.helpQueueOrderView.setVisibility(View.GONE);
        } else if (displayType == 3) {
            this.binding.deliveryOrderView.setVisibility(View.GONE);
            this.binding.helpBuyOrderView.setVisibility(View.GONE);
            this.binding.helpSendOrderView.setVisibility(View.VISIBLE);
            this.binding.helpSendOrderView.setValue(bean);
            this.binding.helpQueueOrderView.setVisibility(View.GONE);
        } else if (displayType == 4) {
            this.binding.deliveryOrderView.setVisibility(View.GONE);
            this.binding.helpBuyOrderView.setVisibility(View.GONE);
            this.binding.helpSendOrderView.setVisibility(View.GONE);
            this.binding.helpQueueOrderView.setVisibility(View.VISIBLE);
            this.binding.helpQueueOrderView.setValue(bean);
        }
        this.binding.tagView.setTagData(bean);
        // Income is hidden when the amount is empty or parses to zero, e.g. "0", and "350" is
        // shown through MoneyFormatter.formatIncome. The amount must be an integer string, since
        // Long.parseLong throws NumberFormatException on anything else.
        if (TextUtils.isEmpty(bean.getCancelWorkerIncomeAmount()) || Long.parseLong(bean.getCancelWorkerIncomeAmount()) == 0) {
            this.binding.cancelIncomeLayout.setVisibility(View.GONE);
        } else {
            this.binding.cancelIncomeLayout.setVisibility(View.VISIBLE);
            this.binding.cancelIncomeText.setText(MoneyFormatter.formatIncome(bean.getCancelWorkerIncomeAmount()));
        }
        // Appointment type 1 gets the alternative card background, as on the auto-dispatch screen.
        if (bean.getAppointmentType() == 1) {
            this.binding.cardLayout.setBackgroundResource(R.drawable.unbill);
        } else {
            this.binding.cardLayout.setBackgroundResource(R.drawable.btn_white_10dp_gray_shape);
        }
    }

    public void clickIKnow(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Type defaults to 1, the cancellation notice; 2 means the address was changed and 3 means
        // the items must be sent back.
        this.type = getIntent().getIntExtra("type", 1);
        this.presenter = new ExpressOrderDetailPresenter(this);
        this.presenter.setView(this);
        this.orderNo = getIntent().getStringExtra("orderNo");
        // Without an order number no request is made, so neither presenter callback fills the
        // card.
        if (!TextUtils.isEmpty(this.orderNo)) {
            this.presenter.fetchOrderDetail(this.orderNo);
        }
        String title = this.type == 3 ? "您有1个订单需要将物品送回" : this.type == 2 ? "您有1个订单被修改地址" : "您有1个订单被取消";
        this.binding.titleText.setText(title);
        this.binding.viewOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing on cancel and return notices.
                if (OrderCancelTipActivity.this.type == 2) {
                    Intent intent = new Intent(OrderCancelTipActivity.this, OrderTabDetailsActivity.class);
                    intent.putExtra("orderNo", OrderCancelTipActivity.this.orderNo);
                    OrderCancelTipActivity.this.startActivity(intent);
                    OrderCancelTipActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRetryButton(String errorMsg, int errorCode) {
        this.binding.loadingView.setVisibility(View.GONE);
        this.binding.retryView.setVisibility(View.VISIBLE);
        this.binding.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderCancelTipActivity.this.binding.loadingView.setVisibility(View.VISIBLE);
                OrderCancelTipActivity.this.presenter.fetchOrderDetail(OrderCancelTipActivity.this.orderNo);
            }
        });
    }
}
