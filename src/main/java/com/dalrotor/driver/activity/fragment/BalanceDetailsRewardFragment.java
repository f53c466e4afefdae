/*
 * Shows a reward entry. It reads the wallet bean from the arguments under the same key the other
 * detail fragments use, or keeps the public field as set when no arguments exist. It then shows
 * the penalty amount with a "+ " prefix and the entry title.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsRewardBinding;

import app.util.MoneyFormatter;

public class BalanceDetailsRewardFragment extends BaseFragment<FragmentBalanceDetailsRewardBinding> {

    public WorkerWalletDetailInfoRequestBean walletDetailInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_reward;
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

        // The reward value is read from penaltyAmount, not from amount.
        binding.tvOrderAccount.setText("+ " + MoneyFormatter.centsToYuan(walletDetailInfo.getPenaltyAmount()));
        binding.tvOrderStatus.setText(walletDetailInfo.getTitle());

    }


}
