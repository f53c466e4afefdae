/*
 * Shows a rejected withdrawal whose money was credited back. newInstance stores the bean in the
 * arguments, and onInitViews reads it back and fills the positive amount, title, rejection time
 * and withdrawal number. Tapping the number row copies the number through copyOrderNo.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsWithdrawalReturnBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsWithdrawalReturnFragment extends BaseFragment<FragmentBalanceDetailsWithdrawalReturnBinding> {

    public WorkerWalletDetailInfoRequestBean walletDetailInfo;

    public static BalanceDetailsWithdrawalReturnFragment newInstance(WorkerWalletDetailInfoRequestBean walletDetailInfoRequestBean){

        BalanceDetailsWithdrawalReturnFragment fragment = new BalanceDetailsWithdrawalReturnFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("workerWalletDetailInfoRequestBean", walletDetailInfoRequestBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_withdrawal_return;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null){
            walletDetailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");
        }

        if (walletDetailInfo == null) {
            return;
        }

        // The "+ " prefix marks the returned amount as coming back into the wallet.
        binding.tvOrderAccount.setText("+ " + MoneyFormatter.centsToYuan(walletDetailInfo.getAmount()));
        binding.tvOrderStatus.setText(walletDetailInfo.getTitle());
        // The return time shown is the bean's rejectTime.
        binding.tvOrderReturnTime.setText(DateUtils.formatDateTimeString(walletDetailInfo.getRejectTime()));
        binding.tvOrderNo.setText(walletDetailInfo.getWithDrawNo());

        binding.llOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyOrderNo();
            }
        });

    }


    /**
     * Copies the text in tvOrderNo, which onInitViews set from withDrawNo.
     */
    public void copyOrderNo() {

        MoneyFormatter.copyToClipboard(getActivity(), binding.tvOrderNo.getText().toString());

    }
}
