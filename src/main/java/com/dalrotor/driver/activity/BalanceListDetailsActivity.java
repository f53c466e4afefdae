/*
 * Shows one wallet entry: onInitComplete keeps the row's businessType, asks WalletDetailPresenter
 * for the entry by its id, and the presenter answers through showWalletDetail, which picks the
 * detail fragment for that businessType and puts it in fl_content. The businessType must be read
 * before the load starts, since the answer is matched against it.
 */
package com.dalrotor.driver.activity;

import androidx.fragment.app.Fragment;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.BalanceDetailsFineFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsIncomeFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsInsuranceFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsPublicFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsRewardFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsWithdrawalFragment;
import com.dalrotor.driver.activity.fragment.BalanceDetailsWithdrawalReturnFragment;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.ActivityBalanceListDetailsBinding;

import android.os.Bundle;

import app.driver.view.WalletDetailView;
import app.presenter.WalletDetailPresenter;

/**
 * 余额详情: one wallet entry (extras "id" and "businessType" of a wallet list row) loaded through
 * WalletDetailPresenter and shown in the BalanceDetails fragment for its businessType (the types as
 * BalanceListAdapter names them).
 */
public class BalanceListDetailsActivity extends ProductBaseActivity<ActivityBalanceListDetailsBinding> implements WalletDetailView {

    public WalletDetailPresenter presenter;
    public int businessType;

    /**
     * Answers with this screen's layout resource, whatever the method's name suggests.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_balance_list_details;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // A missing extra gives 0, which no case below names, so such an entry falls to the public
        // detail fragment.
        businessType = getIntent().getIntExtra("businessType", 0);
        presenter = new WalletDetailPresenter(this);
        presenter.setView(this);
        presenter.loadWalletDetail(getIntent().getStringExtra("id"), false);
    }

    /**
     * Called with the loaded entry; the switch only chooses the fragment, so an unlisted type
     * still shows something.
     */
    @Override
    public void showWalletDetail(WorkerWalletDetailInfoRequestBean bean) {
        Fragment fragment;
        switch (businessType) {
            case 1: // 订单收入
                fragment = BalanceDetailsIncomeFragment.newInstance(bean);
                break;
            case 2: // 余额提现
                fragment = BalanceDetailsWithdrawalFragment.newInstance(bean, false);
                break;
            case 3: // 在线惩罚
                fragment = new BalanceDetailsFineFragment();
                break;
            case 4: // 提现退回
                fragment = BalanceDetailsWithdrawalReturnFragment.newInstance(bean);
                break;
            case 5: // 在线奖励
                fragment = new BalanceDetailsRewardFragment();
                break;
            // Types 9 and 24 share one fragment, which gets the type itself, e.g. 24 builds the
            // insurance fragment with 24.
            case 9: // 平台服务费
            case 24:
                fragment = BalanceDetailsInsuranceFragment.newInstance(businessType, bean);
                break;
            default:
                fragment = BalanceDetailsPublicFragment.newInstance(businessType, bean);
        }
        // Cases 3 and 5 build fragments with no arguments, so any fragment left without arguments
        // gets the bean under "workerWalletDetailInfoRequestBean"; arguments a factory already set
        // are kept.
        if (fragment.getArguments() == null) {
            Bundle args = new Bundle();
            args.putSerializable("workerWalletDetailInfoRequestBean", bean);
            fragment.setArguments(args);
        }
        // replace swaps out any earlier fragment in fl_content; allowing state loss lets a late
        // answer commit after the state is saved instead of throwing, at the cost of the change
        // not surviving a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
