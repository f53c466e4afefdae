/*
 * Lists appointment time slots and writes each bean's time into its cell. It shows the left and
 * top edge views based on the cell's adapter position, treating positions as rows of four.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.TimeOfAppointmentBean;

public class TimeOfAppointmentAdapter extends BaseQuickAdapter<TimeOfAppointmentBean, TimeOfAppointmentAdapter.ViewHolder> {
    /**
     * No data list is passed here, so items come later through the adapter's own data methods.
     */
    public TimeOfAppointmentAdapter() {
        super(R.layout.item_time_of_appointment);
    }

    @Override
    public void convert(ViewHolder helper, TimeOfAppointmentBean item) {
        helper.time.setText(item.getTime());
        int position = helper.getAdapterPosition();
        // A position with position % 4 == 0 starts a group of four; positions 0, 4 and 8 show the
        // left view.
        if (position % 4 == 0) {
            helper.left.setVisibility(View.VISIBLE);
        }

        // Only positions 0 to 3, the first group of four, show the top view.
        if (position < 4) {
            helper.top.setVisibility(View.VISIBLE);
        }

    }


    public static class ViewHolder extends BaseViewHolder {

        private final TextView time;
        private final TextView left;
        private final TextView top;


        public ViewHolder(View view) {
            super(view);

            time = view.findViewById(R.id.time);
            left = view.findViewById(R.id.left);
            top = view.findViewById(R.id.top);
        }

    }
}
