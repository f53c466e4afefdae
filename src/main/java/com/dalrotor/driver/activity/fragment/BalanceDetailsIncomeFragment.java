/*
 * Shows an income record. newInstance packs a WorkerWalletDetailInfoRequestBean into the
 * arguments, and onInitViews reads it back and fills the amount, title, both addresses, order
 * type, order number, completion time and remark. Each address is joined from three parts,
 * skipping empty ones, and is set only when the result is non-empty. The copy button puts whatever
 * tvOrderNo shows on the clipboard.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsIncomeBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsIncomeFragment extends BaseFragment<FragmentBalanceDetailsIncomeBinding> {

    public WorkerWalletDetailInfoRequestBean detailInfo;
    /**
     * Both start empty and collect the joined start and end addresses in onInitViews.
     */
    public String sourceAddress = "";
    public String targetAddress = "";

    /**
     * The key must match the one onInitViews reads back.
     */
    public static BalanceDetailsIncomeFragment newInstance(WorkerWalletDetailInfoRequestBean bean) {
        BalanceDetailsIncomeFragment fragment = new BalanceDetailsIncomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("workerWalletDetailInfoRequestBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_income;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null) {
            detailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");

        }
        if (detailInfo == null) return;

        // Income is shown with a "+ " prefix ahead of the formatted total fee.
        binding.tvAmount.setText("+ " + MoneyFormatter.formatAmountString(detailInfo.getIncomeTotalFee()));
        //顶部名称
        binding.tvTitle.setText(detailInfo.getTitle());

        String fromAddress = detailInfo.getFromAddress();
        String fromAddressDetail = detailInfo.getFromAddressDetail();
        String fromAddressExtra = detailInfo.getFromAddressExtra();

        // Parts are joined with no separator in the order base, detail, extra. For "A", "" and
        // "B", the result is "AB".
        if (!TextUtils.isEmpty(fromAddress)) {
            sourceAddress = fromAddress;
        }

        if (!TextUtils.isEmpty(fromAddressDetail)) {
            sourceAddress += fromAddressDetail;
        }

        if (!TextUtils.isEmpty(fromAddressExtra)) {
            sourceAddress += fromAddressExtra;
        }
        if (!TextUtils.isEmpty(sourceAddress)) {
            binding.tvFromAddress.setText(sourceAddress);
        }

        String toAddress = detailInfo.getToAddress();
        String toAddressDetail = detailInfo.getToAddressDetail();
        String toAddressExtra = detailInfo.getToAddressExtra();

        // Uses the same joining as the start address.
        if (!TextUtils.isEmpty(toAddress)) {
            targetAddress = toAddress;
        }

        if (!TextUtils.isEmpty(toAddressDetail)) {
            targetAddress += toAddressDetail;
        }

        if (!TextUtils.isEmpty(toAddressExtra)) {
            targetAddress += toAddressExtra;
        }
        if (!TextUtils.isEmpty(targetAddress)) {
            binding.tvToAddress.setText(targetAddress);
        }

        // Types 1 and 4 get labels, and any other type keeps the layout's text. getOrderType must
        // be non-null for intValue.
        if (detailInfo.getOrderType().intValue() == 1) {
            //同城配送
            binding.tvOrderType.setText("同城配送");
        }
        if (detailInfo.getOrderType().intValue() == 4) {
            //帮买订单
            binding.tvOrderType.setText("帮买订单");
        }
        if (!TextUtils.isEmpty(detailInfo.getOrderNo())) {
            //订单号
            binding.tvOrderNo.setText(detailInfo.getOrderNo());
        }

        if (!TextUtils.isEmpty(detailInfo.getTimeComplete())) {
            //订单完成时间
            binding.tvCompleteTime.setText(DateUtils.formatDateTimeString(detailInfo.getTimeComplete()));
        }

        // The remark row is only ever made visible here, so with no remark it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(detailInfo.getRemark())) {
            binding.layoutRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(detailInfo.getRemark());
        }
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyOrderNo();
            }
        });
    }

    /**
     * 复制订单号
     */
    public void copyOrderNo() {
        // Reads the displayed text, so with an empty order number it copies whatever the layout
        // shows there.
        String orderNo = binding.tvOrderNo.getText().toString();
        MoneyFormatter.copyToClipboard(getActivity(), orderNo);
    }
}
