/*
 * A RecyclerView whose touch handling can be switched off with setCanScroll.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CusRecyclerView extends RecyclerView {
    // 是否可以滚动
    public boolean canScroll = true;

    public CusRecyclerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrolling is off it neither intercepts nor consumes touches, and lets the parent
        // intercept again, so gestures pass to the views around it.
        if (!canScroll) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
