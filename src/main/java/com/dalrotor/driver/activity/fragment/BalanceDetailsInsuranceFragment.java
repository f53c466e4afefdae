/*
 * Shows an insurance record from a bean and a businessType, both packed into the arguments by
 * newInstance. businessType 24 is drawn as income in black, with a "+ " amount and a time label
 * taken from the title. Every other type is drawn as an expense in red, with a "- " amount built
 * from the absolute value. The remark row is shown or hidden to match the remark, and the copy
 * button copies the displayed order number.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsInsuranceBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsInsuranceFragment extends BaseFragment<FragmentBalanceDetailsInsuranceBinding> {
    public WorkerWalletDetailInfoRequestBean detailInfo;
    public int businessType;

    public static BalanceDetailsInsuranceFragment newInstance(int businessType, WorkerWalletDetailInfoRequestBean bean) {
        BalanceDetailsInsuranceFragment fragment = new BalanceDetailsInsuranceFragment();
        Bundle args = new Bundle();
        args.putSerializable("workerWalletDetailInfoRequestBean", bean);
        args.putInt("businessType", businessType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_insurance;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null) {
            detailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");
        }
        if (detailInfo == null) return;

        // A missing businessType reads as 0, which takes the expense branch.
        businessType = getArguments().getInt("businessType", 0);
        //保险金额
        binding.tvAmount.setText("- " + MoneyFormatter.formatAmountString(detailInfo.getInsuranceAmount()));
        //顶部名称
        binding.tvTitle.setText(detailInfo.getTitle());
        binding.tvOrderNo.setText(detailInfo.getOrderNo());
        binding.tvTime.setText(DateUtils.formatDateTimeString(detailInfo.getCreateTime()));

        // 24 is the only value handled as income.
        if (businessType == 24) {
            // 收入
            binding.tvAmount.setTextColor(getResources().getColor(R.color.black));
            binding.tvAmountUnit.setTextColor(getResources().getColor(R.color.black));
            binding.ivIcon.setImageResource(R.drawable.ic_balance_income);
            binding.tvTime.setText(DateUtils.formatDateTimeString(detailInfo.getCreateTime()));
            // The label is the last two characters of the title plus "时间：". A title of length 6
            // gives substring(4), and a title shorter than two characters makes the start index
            // negative and throws.
            binding.tvTimeLabel.setText(detailInfo.getTitle().substring(detailInfo.getTitle().length() - 2) + "时间：");
            binding.tvAmount.setText("+ " + MoneyFormatter.formatAmountString(detailInfo.getInsuranceAmount()));
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_balance_expense);
            binding.tvAmount.setTextColor(getResources().getColor(R.color.red_F3311C));
            binding.tvTime.setText(DateUtils.formatDateTimeString(detailInfo.getCreateTime()));
            binding.tvAmountUnit.setTextColor(getResources().getColor(R.color.red_F3311C));
            binding.tvTimeLabel.setText("交易时间：");
            // The amount must be whole-number text for Long.parseLong. The sign is dropped, so
            // "-1500" and "1500" both become 1500 before formatting, and then get the "- " prefix.
            binding.tvAmount.setText("- " + MoneyFormatter.formatAmount(Math.abs(Long.parseLong(detailInfo.getInsuranceAmount()))));
        }
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyOrderNo();
            }
        });

        // Visibility is set in both cases, so the row always matches whether a remark exists.
        if (!TextUtils.isEmpty(detailInfo.getRemark())) {
            binding.layoutRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(detailInfo.getRemark());
        } else {
            binding.layoutRemark.setVisibility(View.GONE);
        }
    }


    /**
     * 复制订单号
     */
    public void copyOrderNo() {
        String orderNo = binding.tvOrderNo.getText().toString();
        MoneyFormatter.copyToClipboard(getActivity(), orderNo);
    }
}
