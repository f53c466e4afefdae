/*
 * Lists deposit account changes, one row per ListBean, each with an icon, label, signed amount and
 * operation time. convert picks the income or expense style from the deposit type and passes it to
 * initStuarts. It then styles the row by whether it is the last in the data, so the final row gets
 * its own bottom background and no divider.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BondDetailsAdapter extends BaseQuickAdapter<WorkerDepositDetailRequestBean.WorkerDepositsBean.ListBean,BondDetailsAdapter.ViewHolder> {
    public BondDetailsAdapter() {
        super(R.layout.item_bond_details_base);
    }

    /**
     * Looks up the icon, title, time and amount views once per row for the bind code below.
     */
    public static class ViewHolder extends BaseViewHolder{


        private final ImageView iconIv;
        private final TextView title;
        private final TextView time;
        private final TextView amount;

        public ViewHolder(View view) {
            super(view);

            iconIv = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            amount = view.findViewById(R.id.amount);

        }

    }


    /**
     * Applies the chosen icon and title and colors the title and amount alike, so each row reads
     * as income or expense. Resources are resolved through the adapter's context.
     */
    private void initStuarts(ViewHolder holder,int startsIcon,String title,int titleTextColor,String amount){
        holder.iconIv.setImageDrawable(mContext.getDrawable(startsIcon));
        holder.title.setText(title);
        holder.title.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setText(amount);
    }


    /**
     * 1：线上充值
     * 2：罚款
     * 3：提现
     * 4：线下充值
     * 5: 提现退回
     * 6：余额添补
     * 7: 平台服务费支出
     * 8：平台服务费退回
     * 9：自主投保服务费
     * 10：补扣平台服务费
     */
    @Override
    public void convert(ViewHolder holder, WorkerDepositDetailRequestBean.WorkerDepositsBean.ListBean item) {
        //判断图标
        switch (item.getDepositType()){
            // Top-ups and refunds use the income style with "+ "; charges and withdrawals use the
            // expense style with "- ". For example, type 8 is shown in red with "+ ", and type 10
            // in text_balance with "- ".
            case 1:
                //线上充值
                initStuarts(holder,R.drawable.text_bs_income,"线上充值",R.color.theme_code_red, "+ " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 2:
                //罚款
                initStuarts(holder,R.drawable.ic_balance_out,"罚款",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 3:
                //提现
                initStuarts(holder,R.drawable.ic_balance_out,"提现",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 4:
                initStuarts(holder,R.drawable.text_bs_income,"线下充值",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 5:
                //提现退回
                initStuarts(holder,R.drawable.text_bs_income,"提现退回",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 6:
                //余额添补
                initStuarts(holder,R.drawable.text_bs_income,"余额添补",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 7:
                //平台服务费
                initStuarts(holder,R.drawable.ic_balance_out,"平台服务费支出",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 8:
                //平台服务费退回
                initStuarts(holder,R.drawable.text_bs_income,"平台服务费退回",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 9:
                //自主投保
                initStuarts(holder,R.drawable.ic_balance_out,"自主投保服务费",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            case 10:
                //补扣平台服务费
                initStuarts(holder,R.drawable.ic_balance_out,"补扣平台服务费",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getAmount()));
                break;
            // Types outside 1 to 10 set no icon, title or amount, but the time and background
            // below are still applied.
            default:
        }
        holder.time.setText(DateUtils.formatDateMinute(item.getOperationTime()));

        // Compares the layout position with the data size. With five rows, only row 4 gets
        // bond_bg_bottom and hides the divider view; rows 0 to 3 get a white background and show
        // it.
        holder.setBackgroundRes(R.id.llBg, holder.getLayoutPosition() == getData().size() -1 ? R.drawable.bond_bg_bottom : R.color.white)
                .setGone(R.id.view, holder.getLayoutPosition() == getData().size() -1 ? false : true);

    }

}
