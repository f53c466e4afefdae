/*
 * An ImageView that pins itself to the right screen edge on first layout and can then be dragged
 * up and down within the screen height; a touch that moves 5 pixels or less counts as a click.
 * Sizes come from onSizeChanged, the first position from onLayout, and onTouchEvent moves the view
 * with setY.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 选择指定位置后，可上下拖拽
 */
public class CustomPositionDraggableImageView extends ImageView {
    // 保存按下时的Y坐标
    public float lastTouchY;
    // 当前Y坐标
    public float currentY;
    // 是否开始拖动
    public boolean isDragging;
    // 是否第一次在onLayout中为其设置位置
    public boolean firstLayout = true;
    // 屏幕高度
    public int screenHeight;
    // 屏幕宽度
    public int screenWidth;
    // 控件宽度
    public int viewWidth;
    // 控件高度
    public int viewHeight;

    public CustomPositionDraggableImageView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        setClickable(true);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once, after onSizeChanged has given a width: the top becomes the starting drag
        // position and x puts the right edge on the screen edge, so a screen width of 1080 and a
        // view width of 120 give x 960.
        if (firstLayout && viewWidth > 0) {
            firstLayout = false;
            currentY = t;
            setX(screenWidth - viewWidth);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Until a size is known, touches get plain ImageView handling.
        if (viewWidth == 0 || viewHeight == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                isDragging = false;
                // 请求父布局不再拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getRawY();
                float dy = y - lastTouchY;
                // lastTouchY is not moved before a drag starts, so the 5-pixel threshold is
                // measured from the down point and the first drag step applies the whole distance.
                if (!isDragging) {
                    // 未开始拖动，大于5认为拖动（消除手指的抖动），否则就是点击
                    if (Math.abs(dy) > 5) {
                        isDragging = true;
                    } else {
                        return super.onTouchEvent(ev);
                    }
                }
                currentY = currentY + dy;
                // Clamps to 0 through screenHeight minus viewHeight, which is 0 to 1850 for a
                // 2000-pixel screen and a 150-pixel view.
                if (currentY < 0) {
                    currentY = 0;
                } else if (currentY > screenHeight - viewHeight) {
                    currentY = (float) screenHeight - viewHeight;
                }
                setY(currentY);
                lastTouchY = y;
                return true;
            // Cancel falls through to the up handling: a finished drag consumes the event,
            // otherwise performClick runs before normal handling.
            case MotionEvent.ACTION_CANCEL:
                // 当检测到 ACTION_CANCEL，重置拖动状态
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    return true;
                } else {
                    performClick();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
