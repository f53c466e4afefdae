/*
 * Shows a withdrawal entry. newInstance stores the bean and an isBond flag in the arguments, and
 * onInitViews reads both back. It fills the amount, status title, account, request time and
 * withdrawal number, then toggles the failure-remark and completion-time rows. When the bean has
 * records, they are listed in a RecyclerView through BalanceDetailsWithdrawalAdapter, after the
 * first record takes the entry's overall withdraw status.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.BalanceDetailsWithdrawalAdapter;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsWithdrawalBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsWithdrawalFragment extends BaseFragment<FragmentBalanceDetailsWithdrawalBinding> {

    public WorkerWalletDetailInfoRequestBean walletDetailInfo;

    public boolean isBond;

    public static BalanceDetailsWithdrawalFragment newInstance(WorkerWalletDetailInfoRequestBean walletDetailInfoRequestBean,  boolean isBond){

        BalanceDetailsWithdrawalFragment fragment = new BalanceDetailsWithdrawalFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("workerWalletDetailInfoRequestBean", walletDetailInfoRequestBean);
        bundle.putBoolean("isBond", isBond);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_withdrawal;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null){
            walletDetailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");
            // Falls back to false when the bundle has no isBond key.
            isBond = getArguments().getBoolean("isBond", false);
        }

        if (walletDetailInfo == null) {
            return;
        }

        binding.tvOrderAccount.setText("- " + MoneyFormatter.centsToYuan(walletDetailInfo.getAmount()));
        binding.tvOrderStatus.setText(walletDetailInfo.getTitle());
        binding.tvOrderBank.setText(walletDetailInfo.getWithDrawAccount());
        binding.tvOrderWithdrawalTime.setText(DateUtils.formatDateTimeString(walletDetailInfo.getWithDrawTime()));
        binding.tvOrderNo.setText(walletDetailInfo.getWithDrawNo());
        // The remark row shows only when the status is 4 and the remark is non-empty; status 4
        // with an empty remark, or any other status, hides it.
        if (!TextUtils.isEmpty(walletDetailInfo.getRemark()) && walletDetailInfo.getWithdrawStatus() == 4){
            binding.tvStatusType.setText(walletDetailInfo.getRemark());
            binding.llStatus.setVisibility(View.VISIBLE);
        }else {
            binding.llStatus.setVisibility(View.GONE);
        }

        // Label and value are hidden or shown together, so a label never appears without its time.
        if (TextUtils.isEmpty(walletDetailInfo.getWithDrawDoneTime())) {
            binding.tvDoneTime.setVisibility(View.GONE);
            binding.tvDoneTimeValue.setVisibility(View.GONE);
        } else {
            binding.tvDoneTime.setVisibility(View.VISIBLE);
            binding.tvDoneTimeValue.setVisibility(View.VISIBLE);
            binding.tvDoneTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getWithDrawDoneTime()));
        }

        // With no records the method ends here, and the list gets neither a layout manager nor an
        // adapter.
        if (walletDetailInfo.getRecords() == null || walletDetailInfo.getRecords().size() == 0) {
            return;
        }

        // The parent's status is copied onto the first record before the adapter sees it, so the
        // first row reflects the current status while the other rows keep their own.
        walletDetailInfo.getRecords().get(0).setWithdrawStatus(walletDetailInfo.getWithdrawStatus());
        // The adapter receives the whole bean at construction, and the records list is added to it
        // afterwards.
        BalanceDetailsWithdrawalAdapter balanceDetailsWithdrawalAdapter = new BalanceDetailsWithdrawalAdapter(walletDetailInfo);

        balanceDetailsWithdrawalAdapter.addData(walletDetailInfo.getRecords());
        binding.rvBalanceDetailswithdrawal.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBalanceDetailswithdrawal.setAdapter(balanceDetailsWithdrawalAdapter);
    }
}
