/*
 * Shows the detail screen for one wallet entry, laid out according to an integer business type.
 * newInstance packs the type and the serializable entry bean into the argument bundle, and
 * onInitViews reads them back. It stops early when the bean is absent or the type is 0. Otherwise
 * a switch picks the icon, amount colour, signed amount, time label and time value for groups of
 * type codes. After that, the shared rows (remark, title, order number, deposit/balance line) are
 * filled the same way for every type, and tapping the order-number row copies the shown number
 * through copyOrderNo.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsPublicBinding;

import app.util.DateUtils;
import app.util.MoneyFormatter;
import app.util.TextSpanHelper;

public class BalanceDetailsPublicFragment extends BaseFragment<FragmentBalanceDetailsPublicBinding> {

    /**
     * Entry being shown; filled from the arguments in onInitViews and read by every branch of the
     * switch and by the shared rows after it.
     */
    public WorkerWalletDetailInfoRequestBean walletDetailInfo;
    /**
     * Type code read from the arguments; 0 is treated as missing and leaves every view as the
     * layout inflated it.
     */
    public int businessType;


    /**
     * The bundle keys written here must match the ones read back in onInitViews, or the fragment
     * finds no bean and renders nothing.
     */
    public static BalanceDetailsPublicFragment newInstance(int businessType, WorkerWalletDetailInfoRequestBean walletDetailInfoRequestBean){

        BalanceDetailsPublicFragment fragment = new BalanceDetailsPublicFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putSerializable("workerWalletDetailInfoRequestBean", walletDetailInfoRequestBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_details_public;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        if (getArguments() != null){
            walletDetailInfo = (WorkerWalletDetailInfoRequestBean) getArguments().getSerializable("workerWalletDetailInfoRequestBean");
        }

        // With no bean no row can be filled, so the method leaves the layout untouched.
        if (walletDetailInfo == null) {
            return;
        }

        businessType = getArguments().getInt("businessType", 0);

        if (businessType == 0) {
            return;
        }

        // Branches differ in three ways: the icon and colour (subtract icon with text_color_17 for
        // debits, title icon with text_color_01 for credits), which amount and time fields of the
        // bean they read, and how the time label is built.
        switch (businessType) {
            case 3:
            case 7:
            case 10:
            case 25:
                binding.img.setImageResource(R.drawable.img_circle_subtract);
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_17));
                // Only type 10 reads happenAmount and happenTime under the transfer-order label;
                // types 3, 7 and 25 read penaltyAmount and penaltyTime under the penalty label.
                binding.tvOrderAccount.setText("- " + (businessType == 10 ?MoneyFormatter.centsToYuan(walletDetailInfo.getHappenAmount()) : MoneyFormatter.centsToYuan(walletDetailInfo.getPenaltyAmount())));
                binding.tvTime.setText(businessType == 10 ? "转单时间：" : "惩罚时间：");
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(businessType == 10 ? walletDetailInfo.getHappenTime() : walletDetailInfo.getPenaltyTime()));
                break;
            case 16:
            case 17:
            case 20:
            case 21:
            case 23:
            case 26:
            case 27:
                binding.img.setImageResource(R.drawable.img_circle_subtract);
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_17));
                // The amount string is parsed as a long and made non-negative, so the prefixed "-
                // " is the only sign shown; for example "-1500" becomes 1500 before formatAmount,
                // and the view shows "- " followed by its formatted text.
                binding.tvOrderAccount.setText("- " + MoneyFormatter.formatAmount(Math.abs(Long.parseLong(walletDetailInfo.getHappenAmount()))));
                // The label is the last two characters of the title followed by "时间："; for a title
                // ending in the characters X and Y this gives "XY时间：".
                binding.tvTime.setText(walletDetailInfo.getTitle().substring(walletDetailInfo.getTitle().length() -2)+"时间：");
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getHappenTime()));
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 22:
            case 40:
                binding.img.setImageResource(R.drawable.img_circle_title);
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.tvTime.setText(walletDetailInfo.getTitle().substring(walletDetailInfo.getTitle().length() -2)+"时间：");
                binding.tvOrderAccount.setText("+ " + MoneyFormatter.centsToYuan(walletDetailInfo.getHappenAmount()));
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getHappenTime()));
                break;
            case 35:
                binding.img.setImageResource(R.drawable.img_circle_subtract);
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccount.setText("- " + MoneyFormatter.formatAmount(Math.abs(Long.parseLong(walletDetailInfo.getHappenAmount()))));
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getHappenTime()));
                binding.tvTime.setText(walletDetailInfo.getTitle().substring(walletDetailInfo.getTitle().length() -2)+"时间：");
                // Type 35 also reveals the activity-number row and value; the later setText on
                // tvTime replaces the title-derived label, so the label finally shown is "交易时间：".
                binding.llActNo.setVisibility(View.VISIBLE);
                binding.tvActNoValue.setVisibility(View.VISIBLE);
                binding.tvActNoValue.setText(walletDetailInfo.getActivityNo());
                binding.tvTime.setText("交易时间：");
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
            case 42:
                binding.img.setImageResource(R.drawable.img_circle_subtract);
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_17));
                binding.tvOrderAccount.setText("- " + MoneyFormatter.formatAmount(Math.abs(Long.parseLong(walletDetailInfo.getHappenAmount()))));
                // These deduction types use a fixed label rather than one taken from the title.
                binding.tvTime.setText("扣款时间：");
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getHappenTime()));
                break;
            case 33:
            case 34:
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.img.setImageResource(R.drawable.img_circle_title);
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(walletDetailInfo.getHappenTime()));
                binding.tvTime.setText(walletDetailInfo.getTitle().substring(walletDetailInfo.getTitle().length() -2)+"时间：");
                binding.tvOrderAccount.setText("+ " + MoneyFormatter.centsToYuan(walletDetailInfo.getHappenAmount()));
                // Types 33 and 34 get credit styling and the activity number; as with 35, the last
                // setText on tvTime wins, so the label shown is "奖励时间：".
                binding.llActNo.setVisibility(View.VISIBLE);
                binding.tvActNoValue.setVisibility(View.VISIBLE);
                binding.tvTime.setText("奖励时间：");
                binding.tvActNoValue.setText(walletDetailInfo.getActivityNo());
                break;
            // Every other nonzero type is styled as a credit: 5 and 6 read penaltyAmount and
            // penaltyTime under the reward label, and all remaining codes read amount and backTime
            // under the return label.
            default:
                binding.tvOrderAccount.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.tvOrderAccountUnit.setTextColor(getResources().getColor(R.color.text_color_01));
                binding.img.setImageResource(R.drawable.img_circle_title);
                binding.tvOrderAccount.setText("+ " + (businessType == 5 || businessType == 6 ? MoneyFormatter.centsToYuan(walletDetailInfo.getPenaltyAmount()) : MoneyFormatter.centsToYuan(walletDetailInfo.getAmount())));
                binding.tvTime.setText(businessType == 5 || businessType == 6 ? "奖励时间：" : "退回时间：");
                binding.tvTimeValue.setText(DateUtils.formatDateTimeString(businessType == 5 || businessType == 6 ? walletDetailInfo.getPenaltyTime() : walletDetailInfo.getBackTime()));
        }

        // An empty or null remark collapses the row with GONE so it takes no space.
        if (TextUtils.isEmpty(walletDetailInfo.getRemark())) {
            binding.llStatus.setVisibility(View.GONE);
        } else {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.tvStatusType.setText(walletDetailInfo.getRemark());
        }

        // Type 25 gets a fixed title instead of the bean's title.
        binding.title.setText(businessType == 25 ? "装备检测惩罚" : walletDetailInfo.getTitle());
        binding.tvOrderNoValue.setText(walletDetailInfo.getOrderNo());
        binding.llOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyOrderNo();
            }
        });

        // The extra line appears when either deposit or balance is non-empty; when both are empty,
        // tvTitle keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(walletDetailInfo.getDepositAmount()) || !TextUtils.isEmpty(walletDetailInfo.getBalanceAmount())) {

            binding.tvTitle.setVisibility(View.VISIBLE);
            TextSpanHelper.INSTANCE.setDepositAndBalanceText(binding.tvTitle, walletDetailInfo.getBalanceAmount(), walletDetailInfo.getDepositAmount());
        }
    }





    /**
     * Copies whatever the order-number view currently shows, which is the bean's orderNo set in
     * onInitViews.
     */
    public void copyOrderNo() {

        MoneyFormatter.copyToClipboard(getActivity(), binding.tvOrderNoValue.getText().toString());

    }
}
