/*
 * A four-field countdown display: the layout is inflated into this LinearLayout, the day, hour,
 * minute and second text views are looked up, and setCountDownTime fills them from a
 * remaining-seconds value.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotor.driver.R;

import app.util.DateUtils;

public class CountDownTimerView extends LinearLayout {
    public TextView dayText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_count_down_timer_view, this);
        bindViews();
    }

    public final void bindViews() {
        dayText = findViewById(R.id.tv_day);
        hourText = findViewById(R.id.tv_hour);
        minuteText = findViewById(R.id.tv_minute);
        secondText = findViewById(R.id.tv_second);
    }
    /**
     * @param remainSecond 剩余秒数
     */
    public void setCountDownTime(int remainSecond) {
        // Negative values are ignored, leaving the last shown time; the first four entries from
        // DateUtils.splitDigits are shown as day, hour, minute and second.
        if (remainSecond < 0) return;
        String[] time = DateUtils.splitDigits(remainSecond);
        dayText.setText(time[0]);
        hourText.setText(time[1]);
        minuteText.setText(time[2]);
        secondText.setText(time[3]);
    }
}
