/*
 * Filters seek bar touches by mode. On each press it snapshots the thumb bounds, tracks travel to
 * hold off parent interception on sideways drags, and records the latest touch point. On release,
 * progress strictly between 70 and 100, or a release outside the progress drawable, resets
 * progress to 0 and consumes the event. Other events must pass the mode test before the base seek
 * bar sees them.
 */
package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {

    public Rect thumbBounds; //滑块bounds

    public Rect progressBounds; //进度bounds

    public int touchSlop = 50; //偏移阈值

    public float lastX; //上次滑动点的x坐标

    public float lastY; //上次滑动点的y坐标

    public float totalDx; //X方向滑动的总距离

    public float totalDy; //Y方向滑动的总距离

    public SeekStatus status = SeekStatus.STATUS_SLIDE; //滑块模式

    public int touchX; //当前点击点的x坐标

    public int touchY; //当前点击点的y坐标

    public interface SeekUpListener{

    }

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setSeekUpListener(SeekUpListener seekUpListener) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取SeekBar大小bound
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The snapshot is taken only on a press. The log call and the mode test both read it
            // for every later event in the gesture.
            thumbBounds = getThumb().getBounds();
            totalDy = 0;
            totalDx = 0;
            lastX = event.getX();
            lastY = event.getY();
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            float curX = event.getX();
            float curY = event.getY();
            // Absolute steps are added, so back-and-forth movement adds up instead of cancelling
            // out.
            totalDx += Math.abs(curX - lastX);//X轴距离
            totalDy += Math.abs(curY - lastY);//Y轴距离
            lastX = curX;
            lastY = curY;
            // A mostly horizontal drag keeps the parent from taking over the gesture.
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
            // Example: a release at 85 resets to 0 and returns. A release at 70 or 100 keeps its
            // value and moves on to the progress-area check.
            if (getProgress() > 70 && getProgress() < 100){
                setProgress(0);
                return true;
            }

            if (isOutsideProgress()) {
                setProgress(0);
                return true;
            }
        }

        // Logs the mode and the thumb test on every event that reaches this point, calling
        // isOutsideThumb each time.
        Log.e("seekbar",status.name() + isOutsideThumb());
        // CLICK resets on touches counted as on the thumb, SLIDE resets on touches counted as off
        // it, and UNABLE always resets. ENABLE goes straight to the base handling.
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

    public enum SeekStatus {
        //可用，点击，滑动，不可用
        STATUS_ENABLE, STATUS_CLICK, STATUS_SLIDE, STATUS_UNABLE
    }

    /**
     * 点是否在滑块的区域外
     */
    public final boolean isOutsideThumb() {
        // Any progress above 0 counts as on the thumb. With progress above 0, SLIDE never rejects
        // and CLICK rejects every event.
        if (getProgress() > 0){
            return false;
        }
        // With progress at 0, the thumb box is widened by touchSlop on each side. For example,
        // thumb x from 0 to 40 accepts touches from -50 to 90.
        return !(touchX >= thumbBounds.left - touchSlop && touchX <= thumbBounds.right + touchSlop
                && touchY >= thumbBounds.top - touchSlop && touchY <= thumbBounds.bottom + touchSlop);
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
