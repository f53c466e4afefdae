/*
 * Shows the city wallet history in the same item_balance layout as the driver balance list, one
 * row per ListBean. Business types 7, 17, 18 and 36 are shown as expenses, and 13, 15 and 19 as
 * income; both are titled with the record's business name. Times are shown as full date-time
 * strings rather than to the minute.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.CityWalletDetailPageRequestBean;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class CityWalletListAdapter extends BaseQuickAdapter<CityWalletDetailPageRequestBean.RecordBean.ListBean,CityWalletListAdapter.ViewHolder> {
    public CityWalletListAdapter() {
        super(R.layout.item_balance);
    }

    /**
     * Holds the four row views that initStuarts and convert write.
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
     * Sets the icon and title and gives the title and amount one color, so the row reads as income
     * or expense.
     */
    private void initStuarts(ViewHolder holder,int startsIcon,String title,int titleTextColor,String amount){
        holder.iconIv.setImageDrawable(mContext.getDrawable(startsIcon));
        holder.title.setText(title);
        holder.title.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setTextColor(mContext.getResources().getColor(titleTextColor));
        holder.amount.setText(amount);
    }


    @Override
    public void convert(ViewHolder holder, CityWalletDetailPageRequestBean.RecordBean.ListBean item) {
        //判断图标
        switch (item.getBusinessType()){

            case 7:
            case 17:
            case 18:
            case 36:
                // For example, type 17 shows ic_balance_out, the text_balance color, and "- "
                // before the formatted happen amount.
                initStuarts(holder,R.drawable.ic_balance_out,item.getBusinessName(),R.color.text_balance,"- " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            case 13:
            case 15:
            case 19:
                initStuarts(holder,R.drawable.text_bs_income,item.getBusinessName(),R.color.theme_code_red,"+ " + MoneyFormatter.formatMoney(item.getHappenAmount()));
                break;
            default:
                // Any other type shows the income icon with an empty title and amount, while the
                // time and balance are still set.
                initStuarts(holder,R.drawable.text_bs_income,"",R.color.theme_code_red,"");
        }
        holder.time.setText(DateUtils.formatDateTimeString(item.getHappenTime()));
        holder.setText(R.id.balance, MoneyFormatter.formatMoney(item.getBalanceAmount()));

    }

}
