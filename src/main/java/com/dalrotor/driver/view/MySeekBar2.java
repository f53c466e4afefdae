/*
 * A seek bar that resets to 0 unless it is dragged from the thumb, and reports a release in the
 * upper range to a listener. A disabled bar consumes touches without acting. While moving, it
 * publishes false on the LiveDataBus canScroll channel unless allowScroll is set, and it blocks
 * parent interception on mostly sideways drags. A release lifts both, then resets progress if the
 * finger ended outside the progress drawable.
 */
package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.util.LiveDataBus;

public class MySeekBar2 extends AppCompatSeekBar {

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

    public boolean allowScroll = false; //为false时滑动中禁止外部滚动

    public SeekUpListener seekUpListener;

    public interface SeekUpListener {
        void seekToMin();
    }


    public MySeekBar2(Context context) {
        super(context);
    }

    public MySeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Both values are replaced together. With a null listener, a release between 70 and 100 keeps
     * its progress instead of resetting.
     */
    public void setSeekUpListener(SeekUpListener seekUpListener,boolean allowScroll) {
        this.seekUpListener = seekUpListener;
        this.allowScroll = allowScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, so the base class never moves the thumb while
        // the bar is disabled.
        if (!isEnabled()){
            return true;
        }
        //获取SeekBar大小bound
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The bounds snapshot is taken only on a press. The null check further down relies on
            // it, letting gestures whose press went unseen pass straight through.
            thumbBounds = getThumb().getBounds();
            totalDy = 0;
            totalDx = 0;
            lastX = event.getX();
            lastY = event.getY();
        }
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            float curX = event.getX();
            float curY = event.getY();
            // Travel is summed as absolute steps, so moves of +10 then -10 add 20.
            totalDx += Math.abs(curX - lastX);//X轴距离
            totalDy += Math.abs(curY - lastY);//Y轴距离
            lastX = curX;
            lastY = curY;
            if (!allowScroll){
                // While dragging, the app-wide "canScroll" flag is cleared unless allowScroll was
                // set; it is set back on the release.
                LiveDataBus.get().with("canScroll").setValue(false);
            }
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
            // Example: a release at 85 with a listener calls seekToMin, then resets to 0, so the
            // listener can still read 85. With no listener, the value stays at 85.
            if (getProgress() > 70 && getProgress() < 100) {
                if (seekUpListener != null) {
                    seekUpListener.seekToMin();
                    setProgress(0);
                }
            }

            // Runs on every release, before the early return below. This way the parent and the
            // canScroll observers are released even when the finger ends outside the bar.
            getParent().requestDisallowInterceptTouchEvent(false);
            LiveDataBus.get().with("canScroll").setValue(true);
            if (isOutsideProgress()) {
                setProgress(0);
                return true;
            }
        }

        // Only SLIDE mode is enforced here, and only after a press has stored the thumb bounds.
        // CLICK, ENABLE and UNABLE go to the base handling.
        if (thumbBounds != null && status == SeekStatus.STATUS_SLIDE) {
            if (isOutsideThumb()) {
                setProgress(0);
                return true;
            }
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
        // Progress above 0 counts as on the thumb. So a reset happens only for a touch at progress
        // 0 that lands beyond the 50 px slop around the thumb.
        if (getProgress() > 0) {
            return false;
        }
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
