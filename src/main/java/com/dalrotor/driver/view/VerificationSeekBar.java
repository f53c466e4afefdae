/*
 * Slider for swipe verification that only accepts drags begun near the left edge: a press far from
 * the start consumes that press and every following move, so the thumb cannot be picked up
 * mid-track.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * @Description: 自定义滑动验证条
 */
public class VerificationSeekBar extends AppCompatSeekBar {
    public int slideThreshold = 150;//滑动无效阈值宽度 ps:  单位px
    public boolean allowScroll = true;//是否支持seebar的滑动

    public VerificationSeekBar(Context context) {
        super(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // 获取X值
        int x = (int) event.getX();
        // 如果是按下事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            allowScroll = true;
            // Presses beyond slideThreshold plus 20 px are swallowed; with 150, a press at x=100
            // passes (100-150=-50), while one at x=200 is blocked (200-150=50).
            if (x - slideThreshold > 20) {
                allowScroll = false;
                return true;
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!allowScroll)
                return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
