/*
 * A view pager whose swiping is controlled by pagingEnabled, which starts false. While swiping is
 * off, it never intercepts child touches and swallows its own, so pages change only from code.
 * Nested view pagers always report as scrollable, so this pager leaves horizontal drags over them
 * to the child.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean pagingEnabled;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    //当前View是否可以滑动
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    //true表示事件已被处理
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    //true表示拦截此事件
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every intercept check allows the parent to intercept again, undoing any earlier disallow
        // request from below.
        getParent().requestDisallowInterceptTouchEvent(false);
        return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }


    @Override
    //View是否消费此事件
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onTouchEvent(event) : true;
    }
}
