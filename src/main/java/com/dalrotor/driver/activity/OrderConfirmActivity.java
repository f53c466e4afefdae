/*
 * Order confirmation screen. After base initialization it titles the toolbar and keeps a remark
 * character counter in step with the remark input. It lets the user pick one of two payment
 * options whose selections exclude each other, and opens a price breakdown dialog on demand.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.dialog.SimpleTextWatcher;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderConfirmBinding;
import com.dalrotor.driver.view.dialog.DialogForPriceBreakdown;

public class OrderConfirmActivity extends ProductBaseActivity<ActivityOrderConfirmBinding> {

    public DialogForPriceBreakdown priceBreakdownDialog;

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.str_order_confirm));
        binding.etRemark.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current text length against 100, so 37 typed characters display as
                // "37/100".
                binding.tvRemarkCount.setText(s.length() + "/100");
            }
        });
    }

    /**
     * 选中支付宝的时候,取消微信的选中
     */
    public void onAliPayClick(View view) {
        // This toggles rather than sets, so a second tap deselects Alipay and leaves both payment
        // options unselected.
        binding.viewAlipay.setSelected(!binding.viewAlipay.isSelected());

        if (binding.viewAlipay.isSelected())
             binding.viewWechat.setSelected(false);


    }

    /**
     * 价格详情弹窗
     */
    public void onPriceBreakdownClick(View view) {
        // A new dialog is built on every tap, and the field keeps only the latest one.
        priceBreakdownDialog = new DialogForPriceBreakdown(this , this);
        priceBreakdownDialog.show();

    }

    /**
     * 选中微信的时候,取消支付宝的选中
     */
    public void onWechatClick(View view) {
        binding.viewWechat.setSelected(!binding.viewWechat.isSelected());

        if (binding.viewWechat.isSelected())
            binding.viewAlipay.setSelected(false);


    }
}
