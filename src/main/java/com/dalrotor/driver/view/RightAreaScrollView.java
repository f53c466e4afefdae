/*
 * Scrolls only for gestures that start in a 100 dp strip along the right edge. Layout recomputes
 * the strip, and a press records the start point and whether it falls inside the strip. Both the
 * intercept and touch handlers check that flag, so gestures starting elsewhere are left to the
 * children and ignored by the view itself.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

//只有右边区域的触摸才会触发滑动
public class RightAreaScrollView extends ScrollView {

    public int touchSlop;
    public Rect rightArea;
    public float downX;
    public float downY;
    public boolean inRightArea;

    public RightAreaScrollView(Context context) {
        this(context, null);
    }

    public RightAreaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop in pixels: the minimum vertical travel before this view takes a
        // drag away from a child.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        rightArea = new Rect();
    }

    public final int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 100 dp at density 2.75 gives 275.5, which is
        // cast to 275.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The press point and rightArea are both in this view's own coordinates, so only x
                // decides the match in practice, because the strip spans the full height.
                inRightArea = rightArea.contains(x, y);
                if (!inRightArea) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inRightArea) {
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    // Takes over only a mostly vertical drag that is past the slop. For example,
                    // with slop 8, moving 20 down and 5 across intercepts, while moving 20 across
                    // and 10 down does not.
                    if (dy > touchSlop && dy > dx) {
                        return true;
                    }
                }
                // Moves never reach the base intercept logic, so the rule above is the only way
                // this view grabs a drag.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the flag and then lets the base class finish its own gesture bookkeeping.
                inRightArea = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Refusing events here makes the view drop any gesture that did not start in the strip.
        if (!inRightArea) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Recomputed only when the bounds change. For example, a width of 1080 px at density 3
        // puts the strip's left edge at 780.
        if (changed) {
            int rightWidth = dpToPx(getContext(), 100); // 右边区域宽度为100dp
            rightArea.set(getWidth() - rightWidth, 0, getWidth(), getHeight());
        }
    }
}
