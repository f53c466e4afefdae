/*
 * Fills the wallet balance history, one row per ListBean, with an icon, title, signed amount, time
 * and remaining balance. convert maps the record's business type to either the income style or the
 * expense style and hands it to initStuarts. The income style uses the text_bs_income icon,
 * theme_code_red and a "+ " prefix; the expense style uses the ic_balance_out icon, text_balance
 * and a "- " prefix. It then sets the time and balance for every type. Types 1 to 10 use fixed
 * labels, and the listed higher types use the type name the record carries.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerWalletDetailPageRequestBean;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceListAdapter extends BaseQuickAdapter<WorkerWalletDetailPageRequestBean.RecordBean.ListBean,BalanceListAdapter.ViewHolder> {
    public BalanceListAdapter() {
        super(R.layout.item_balance);
    }

    /**
     * Holds the four views that initStuarts and convert write on every bind; the balance view is
     * set by id through the base holder instead.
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
     * Writes one style to a row: the icon, the title, and one color shared by title and amount, so
     * income and expense rows differ on both texts. Colors and drawables are resource ids resolved
     * through the adapter's context.
     */
    private void initStuarts(ViewHolder holder,int startsIcon,String title,int titleTextColor,String amount){
        holder.iconIv.setImageDrawable(mContext.getDrawable(startsIcon));
        holder.title.setText(title);
        holder.title.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setText(amount);
    }


    @Override
    public void convert(ViewHolder holder, WorkerWalletDetailPageRequestBean.RecordBean.ListBean item) {
        //判断图标
        switch (item.getBusinessType()){
            // Types 1 to 10 each have a fixed label. For example, type 2 gets the out icon, the
            // label 余额提现 and an amount of "- " followed by the formatted happen amount.
            case 1:
                //订单收入
                initStuarts(holder,R.drawable.text_bs_income,"订单收入",R.color.theme_code_red, "+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 2:
                //提现
                initStuarts(holder,R.drawable.ic_balance_out,"余额提现",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 3:
                //线上惩罚
                initStuarts(holder,R.drawable.ic_balance_out,"在线惩罚",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 4:
                //提现退回
                initStuarts(holder,R.drawable.text_bs_income,"提现退回",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 5:
                //在线奖励
                initStuarts(holder,R.drawable.text_bs_income,"在线奖励",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 6:
                //系统奖励
                initStuarts(holder,R.drawable.text_bs_income,"系统奖励",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 7:
                //系统惩罚
                initStuarts(holder,R.drawable.ic_balance_out,"系统惩罚",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 8:
                //惩罚退回
                initStuarts(holder,R.drawable.text_bs_income,"惩罚退回",R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 9:
                //平台服务费
                initStuarts(holder,R.drawable.ic_balance_out,"平台服务费",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 10:
                //转单付费
                initStuarts(holder,R.drawable.ic_balance_out,"转单付费",R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            //以下收入类业务使用业务类型名称
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 22:
            case 24:
            case 33:
            case 34:
            case 40:
                // All these income types take their title from getBusinessTypeName, so a further
                // income type only needs another case label here.
                initStuarts(holder,R.drawable.text_bs_income,item.getBusinessTypeName(),R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            //以下支出类业务使用业务类型名称
            case 16:
            case 17:
            case 20:
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 41:
            case 42:
                // The expense types are handled the same way, with the out icon, the text_balance
                // color and the "- " prefix.
                initStuarts(holder,R.drawable.ic_balance_out,item.getBusinessTypeName(),R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            default:
                // An unlisted type such as 28 still gets the income icon and red color, but an
                // empty title and amount. Time and balance below are still filled.
                initStuarts(holder,R.drawable.text_bs_income,"",R.color.theme_code_red,"");
        }
        // Time is shown to the minute, and the balance is written with no sign added.
        holder.time.setText(DateUtils.formatDateMinute(item.getHappenTime()));
        holder.setText(R.id.balance, MoneyFormatter.formatMoney(item.getBalanceAmount()));

    }

}
