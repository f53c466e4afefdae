/*
 * Filters seek bar touches by mode before the standard handling runs. On each press it snapshots
 * the thumb bounds. It sums horizontal and vertical travel to decide whether to stop the parent
 * from intercepting, and it records the latest touch point. A release outside the progress
 * drawable, or an event that fails the mode test, resets progress to 0 and consumes the event. Any
 * other event goes to the base seek bar.
 */
package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MyCusSeekBar extends AppCompatSeekBar {

    public Rect thumbBounds; //滑块bounds

    public Rect progressBounds; //进度bounds

    /**
     * Pixel margin added on every side of the thumb bounds in isOutsideThumb, so a touch up to 50
     * px off the thumb still counts as on it.
     */
    public int touchSlop = 50; //偏移阈值

    public float lastX; //上次滑动点的x坐标

    public float lastY; //上次滑动点的y坐标

    public float totalDx; //X方向滑动的总距离

    public float totalDy; //Y方向滑动的总距离

    public SeekStatus status = SeekStatus.STATUS_SLIDE; //滑块模式

    public int touchX; //当前点击点的x坐标

    public int touchY; //当前点击点的y坐标


    //滑块状态
    public enum SeekStatus {
        //可用，点击，滑动，不可用
        STATUS_ENABLE, STATUS_CLICK, STATUS_SLIDE, STATUS_UNABLE
    }

    /**
     * 初始化
     */
    public MyCusSeekBar(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取SeekBar大小bound
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Bounds are captured only on a press, and later events in the gesture test against
            // this snapshot. isOutsideThumb reads it, so a press must have been seen before a mode
            // test runs.
            thumbBounds = getThumb().getBounds();
            totalDy = 0;
            totalDx = 0;
            lastX = event.getX();
            lastY = event.getY();
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            float curX = event.getX();
            float curY = event.getY();
            // Travel is summed as absolute steps, so wiggling counts. For example, moves of +10
            // and then -10 in x add 20 to totalDx.
            totalDx += Math.abs(curX - lastX);//X轴距离
            totalDy += Math.abs(curY - lastY);//Y轴距离
            lastX = curX;
            lastY = curY;

            // Once total horizontal travel exceeds vertical travel, the parent is asked not to
            // intercept the rest of the gesture. This keeps a sideways drag on the bar.
            if (totalDx > totalDy && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        //记录当前的触摸位置X,Y
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //seekBar进度滑动区域
            progressBounds = getProgressDrawable().getBounds();
            if (isOutsideProgress()) {
                setProgress(0);
                return true;
            }
        }

        // CLICK rejects touches on the thumb, SLIDE rejects touches away from it, and UNABLE
        // rejects all touches. A rejected event resets progress to 0 and skips the base handling,
        // while ENABLE falls through unchanged.
        if (status == SeekStatus.STATUS_CLICK) {
            if (!isOutsideThumb()) {
                setProgress(0);
                return true;
            }
        } else if (status == SeekStatus.STATUS_SLIDE) {
            //滑动
            if (isOutsideThumb()) {
                setProgress(0);
                return true;
            }
        } else if (status == SeekStatus.STATUS_UNABLE) {
            //UNABLE
            setProgress(0);
            return true;
        }
        return super.onTouchEvent(event);
    }


    /**
     * 点是否在滑块的区域外
     */
    public final boolean isOutsideThumb() {
        // Example: thumb left 100 and right 140 with slop 50 accept x from 50 to 190, and y is
        // widened the same way.
        return !(touchX >= thumbBounds.left - touchSlop && touchX <= thumbBounds.right + touchSlop && touchY >= thumbBounds.top - touchSlop && touchY <= thumbBounds.bottom + touchSlop);
    }

    /**
     * 点是否在进度条的区域外
     */
    public final boolean isOutsideProgress() {
        return !(touchX >= progressBounds.left && touchX <= progressBounds.right && touchY >= progressBounds.top && touchY <= progressBounds.bottom);
    }

    public void setStatus(SeekStatus status) {
        this.status = status;
    }
}
