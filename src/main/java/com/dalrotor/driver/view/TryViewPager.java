package com.dalrotor.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's ViewPager. Touch handling is guarded: a multi-touch event whose pointer index
 * is no longer valid (ViewPager's known "pointerIndex out of range") is dropped instead of
 * crashing the app.
 */
public class TryViewPager extends ViewPager {

    public TryViewPager(Context context) {
        super(context);
    }

    public TryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
