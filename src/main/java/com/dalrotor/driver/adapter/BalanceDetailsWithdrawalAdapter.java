/*
 * Draws the steps of one withdrawal record as a vertical timeline, one row per CapitalRecordDto.
 * The fee and the arrived amount come from the whole detail bean passed in at construction. Only
 * the first row gets the red title and may show the fee breakdown and a status background; later
 * rows use the plain style.
 */
package com.dalrotor.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;

import app.util.DateUtils;
import app.util.MoneyFormatter;

public class BalanceDetailsWithdrawalAdapter extends BaseQuickAdapter<WorkerWalletDetailInfoRequestBean.CapitalRecordDto, BalanceDetailsWithdrawalAdapter.ViewHolder> {

    /**
     * Detail bean holding the fee and the actual withdrawal amount for all rows; only the first
     * row reads it.
     */
    WorkerWalletDetailInfoRequestBean bean;

    public BalanceDetailsWithdrawalAdapter(WorkerWalletDetailInfoRequestBean bean) {
        super(R.layout.item_bond_details);
        this.bean = bean;
    }


    public static class ViewHolder extends BaseViewHolder{


        private final TextView title;
        private final TextView titleBg;
        private final TextView end;
        private final TextView top;
        private final TextView titleTime;

        public ViewHolder(View view) {
            super(view);

            titleBg = view.findViewById(R.id.titleBg);
            title = view.findViewById(R.id.title);
            titleTime = view.findViewById(R.id.titleTime);
            end = view.findViewById(R.id.end);
            top = view.findViewById(R.id.top);

        }

    }

    @Override
    public void convert(ViewHolder holder, WorkerWalletDetailInfoRequestBean.CapitalRecordDto item) {

        final int pos = holder.getAdapterPosition();

        // The top connector is hidden on the first row and the end connector on the last. With
        // three rows, row 0 shows only end, row 2 shows only top, and row 1 shows both.
        holder.top.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        holder.end.setVisibility(pos == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.title.setTextColor(mContext.getResources().getColor(pos == 0 ? R.color.theme_code_red : R.color.textblock_2));
        holder.title.setText(item.getTitleX());

        holder.titleTime.setText(DateUtils.formatDateTimeString(item.getProcessTime()));
        if (pos == 0) {

            // Status 4 keeps the service row hidden and uses the bg_withdraw_2 background.
            if (item.getWithdrawStatus() == 4) {
                holder.setGone(R.id.service,false);
                holder.titleBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_withdraw_2));
            } else {

                // The fee breakdown is shown only when the fee string is non-empty and parses to
                // more than zero; setGone's second argument is the visible flag. A fee string such
                // as "1.5" makes Long.parseLong throw.
                final boolean isGone = !TextUtils.isEmpty(bean.getWithdrawFee()) && Long.parseLong(bean.getWithdrawFee()) > 0;
                holder.setGone(R.id.service,isGone);

                if (isGone) {

                    holder.setText(R.id.shouldArrive, MoneyFormatter.formatMoney(bean.getActualWithdrawAmount()) + "元")
                            .setText(R.id.serviceDetail, MoneyFormatter.formatMoney(bean.getWithdrawFee()) + "元");

                }

                holder.titleBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_withdraw_1));

            }
        } else {
            // Every row after the first hides the service row, because a recycled holder may still
            // show it from a first-row bind.
            holder.setGone(R.id.service,false);
            holder.titleBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_withdraw));
        }


    }
}
