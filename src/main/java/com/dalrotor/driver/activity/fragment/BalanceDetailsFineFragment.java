/*
 * Fills a penalty detail screen from a WorkerWalletDetailInfoRequestBean passed in the arguments
 * under "workerWalletDetailInfoRequestBean". When the bean exists, the amount and title are always
 * filled, and the remark is filled only when it is non-empty. penaltyType 2 only reveals
 * layoutPenaltyExtra, while type 1 hides it and fills whichever order fields are non-empty. Any
 * other type leaves those views as the layout has them.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsFineBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsFineFragment extends BaseFragment<FragmentBalanceDetailsFineBinding> {

    public WorkerWalletDetailInfoRequestBean detailInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_fine;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null) {
            detailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");

        }
        // With no bean, the screen keeps its layout defaults.
        if (detailInfo == null) {
            return;
        }

        //罚款金额
        binding.tvAmount.setText("- " + MoneyFormatter.formatAmountString(detailInfo.getPenaltyAmount()));
        //顶部名称
        binding.tvTitle.setText(detailInfo.getTitle());
        if (!TextUtils.isEmpty(detailInfo.getRemark())) {
            binding.tvRemark.setText(detailInfo.getRemark());
        }
        //分为两种类型
        if (detailInfo.getPenaltyType().intValue() == 2) {
            binding.layoutPenaltyExtra.setVisibility(View.VISIBLE);
        } else if (detailInfo.getPenaltyType() == 1) {
            binding.layoutPenaltyExtra.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(detailInfo.getOrderFromAddress())) {
                //起点地址
                binding.tvFromAddress.setText(detailInfo.getOrderFromAddress());
            }

            if (!TextUtils.isEmpty(detailInfo.getOrderToAddress())) {
                //终点地址
                binding.tvToAddress.setText(detailInfo.getOrderToAddress());
            }

            // Only order type 1 gets a label, and other types keep the layout's text. getOrderType
            // must be non-null for intValue.
            if (detailInfo.getOrderType().intValue() == 1) {
                //同城配送
                binding.tvOrderType.setText("同城配送");
            }

            if (!TextUtils.isEmpty(detailInfo.getOrderNo())) {
                //订单号
                binding.tvOrderNo.setText(detailInfo.getOrderNo());
            }

            // The raw completion time string is reformatted by DateUtils before display.
            if (!TextUtils.isEmpty(detailInfo.getOrderCompleteTime())) {
                //订单完成时间
                binding.tvCompleteTime.setText(DateUtils.formatDateTimeString(detailInfo.getOrderCompleteTime()));
            }
        }


    }
}
