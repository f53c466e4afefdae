/*
 * Linear layout that follows the finger across the screen. It tracks touches in
 * onInterceptTouchEvent, so drags that start on child views also move it. Each MOVE shifts its
 * bounds by the raw-coordinate change since the previous event and clamps them inside the display,
 * keeping its size.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DragViewGroup extends LinearLayout {
    public int screenWidth;
    public int screenHeight;

    public int lastTouchX;
    public int lastTouchY;

    public DragViewGroup(Context context) {
        this(context,null);
    }

    public DragViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DragViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // The movable area is the display size with 50 pixels taken off the bottom.
        screenHeight = dm.heightPixels - 50;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Incremental: lastTouch is updated after every move, so dx and dy are only the
                // change since the previous event.
                int dx = x - lastTouchX;
                int dy = y - lastTouchY;

                int l = getLeft() + dx;
                int t = getTop() + dy;
                int r = getRight() + dx;
                int b = getBottom() + dy;

                // 判断移动是否超出屏幕，如果超出屏幕坐标，则限制在屏幕内
                if (l < 0) {
                    l = 0;
                    r = l + getWidth();
                }
                if (r > screenWidth) {
                    r = screenWidth;
                    l = r - getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = t + getHeight();
                }
                if (b > screenHeight) {
                    b = screenHeight;
                    t = b - getHeight();
                }
                layout(l, t, r, b);

                lastTouchX = (int) ev.getRawX();
                lastTouchY = (int) ev.getRawY();
                break;
        }

        // The move is a side effect: whether the gesture is intercepted is left to LinearLayout,
        // so children still receive it as the superclass decides.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
