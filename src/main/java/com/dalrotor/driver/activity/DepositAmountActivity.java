/*
 * Shows the driver's deposit balance and the deposit still owed, lets the driver choose Alipay or
 * WeChat Pay, and submits a recharge through WorkerDepositPresenter. On start, the presenter loads
 * the first page of deposit details, and its answer fills the amount labels in
 * onDepositDetailLoaded. Each payment item reports a choice back through onPayMethodSelected,
 * which keeps the field and both items in step. If the page is brought back with the extra type
 * "pay", the payment panel is swapped for a finish button.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.PayMethod;
import com.dalrotor.driver.bean.WorkerDepositDetailBean;
import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;
import com.dalrotor.driver.databinding.ActivityDepositAmountBinding;
import com.dalrotor.driver.listener.PaymentPageListener;

import app.driver.view.DepositDetailView;

import app.account.UserManager;

import app.presenter.WorkerDepositPresenter;
import app.util.MoneyFormatter;

/**
 * 保证金
 */
public class DepositAmountActivity extends ProductBaseActivity<ActivityDepositAmountBinding>
        implements DepositDetailView, PaymentPageListener {
    public WorkerDepositPresenter presenter;
    public PayMethod selectedPayMethod = PayMethod.Alipay;
    public String phone;
    public String arrearsDeposit;
    public String deposit;
    public int pageSize, pageNo;
    public WorkerDepositDetailBean depositRequest;
    public boolean needsRefresh;

    /**
     * Details are requested ten at a time, starting from page 1.
     */
    public DepositAmountActivity() {
        this.pageNo = 1;
        this.pageSize = 10;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_deposit_amount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        setupPresenter();
        binding.toolbarLayout.toolbarTitle.setText("保证金充值");
        depositRequest = new WorkerDepositDetailBean();
        depositRequest.setPageNo(pageNo);
        depositRequest.setPageSize(pageSize);
        depositRequest.setPageNo(1);
        presenter.loadDepositDetail(depositRequest, true);
        // If the session holds no user info, phone stays null and the formatted number is not
        // shown.
        if (UserManager.INSTANCE.getSession().getUserInfo() != null) {
            phone = UserManager.INSTANCE.getSession().getUserInfo().getPhone();
        }
        // Only an 11-character number is grouped as 3-4-4, so 12345678901 becomes "123 4567 8901".
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            binding.tvDepositPhone.setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
        }
        binding.depositAlipayItem.setOnPaymentPageListener(this);
        binding.depositWxPayItem.setOnPaymentPageListener(this);
        // Only the Alipay item is told the starting method, which is Alipay by default.
        binding.depositAlipayItem.setSelPayMethod(selectedPayMethod);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getStringExtra("type");
        // "pay" hides the payment panel and shows the finish button; any other value, or no value,
        // does the opposite.
        if(!TextUtils.isEmpty(action) && "pay".equals(action)) {
            binding.payPanel.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.VISIBLE);
        } else {
            binding.payPanel.setVisibility(View.VISIBLE);
            binding.tvFinish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needsRefresh) {
            presenter.release();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDepositDetailLoaded(WorkerDepositDetailRequestBean data, boolean success) {
        deposit = data.getDeposit();
        arrearsDeposit = data.getArrearsDeposit();
        // A missing balance is shown as 0. The labels are updated only when an owed amount is
        // present.
        if (TextUtils.isEmpty(deposit)) {
            deposit = "0";
        }
        if (!TextUtils.isEmpty(arrearsDeposit)) {
            binding.tvArrearsDeposit.setText(MoneyFormatter.format(arrearsDeposit) + "元");
            binding.tvDepositTip.setText("当前保证金余额为" + MoneyFormatter.format(deposit) + "元，还需充值保证金" + MoneyFormatter.format(arrearsDeposit) + "元。");
        }
    }

    @Override
    public void onPayMethodSelected(@NonNull PayMethod payMethod) {
        selectedPayMethod = payMethod;
        // Both items receive the new method so each can update its own selected state.
        binding.depositAlipayItem.setSelPayMethod(payMethod);
        binding.depositWxPayItem.setSelPayMethod(payMethod);
    }

    public void onWXPayClick(View paramView) {
        // Submits the text of whichever method is selected, so this handler serves both Alipay and
        // WeChat Pay.
        presenter.submitRecharge(selectedPayMethod.getMethodText());
    }


    public void onPaySuccessClick(View paramView) {
        // Closes the page.
        finish();
    }

    public final void setupPresenter() {
        presenter = new WorkerDepositPresenter(this);
        presenter.setView(this);
    }
}
