/*
 * A ViewPager that never intercepts or consumes touches, so swiping never changes the page, and
 * that lets its parent intercept touch events.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CusViewPager extends ViewPager {
    // 是否可以滚动
    public boolean canScroll;

    public CusViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
