/*
 * Image view that can be dragged up and down only by a touch that starts in a strip along the
 * right edge of the screen; otherwise it behaves as a clickable image. ACTION_DOWN in the strip
 * records the start Y and the view's bounds. MOVE shifts the bounds by the total Y change once it
 * passes the touch slop. UP either swallows the event after a drag or performs a click for a short
 * press.
 */
package com.dalrotor.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

public class DraggableRightEdgeImageView extends AppCompatImageView {
    public float touchStartY;
    public int viewTop;
    public int viewBottom;
    public boolean isDragging = false;
    /**
     * Set once a drag moves the view and cleared on the next UP, which then swallows that UP so no
     * click follows.
     */
    public boolean wasDragged = false; // 跟踪是否发生过拖动
    public long pressTime; // 记录按下时间
    public int touchSlop; // 触发拖拽的最小滑动距离
    private boolean dragAllowed = false; // 本次按下是否在右侧触发区域内

    /**
     * Measured in pixels from the right side of the display against raw screen X; e.g. with a
     * display width of 1080 and 100 here, presses at X 980 or more can drag.
     */
    public int dragHandleWidth = 100; // 右侧触摸区域的宽度，可调整

    public DraggableRightEdgeImageView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        // 获取父容器（屏幕）尺寸
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 检查触摸是否发生在右侧指定区域内
        if (event.getAction() == MotionEvent.ACTION_DOWN && x < (screenWidth - dragHandleWidth)) {
            dragAllowed = false;
            isDragging = false;
            return super.onTouchEvent(event); // 不在触发区域，传递给系统处理
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = y;
                viewTop = getTop();
                viewBottom = getBottom();
                pressTime = System.currentTimeMillis();
                isDragging = false;
                dragAllowed = true;
                // Returning true keeps the rest of the gesture coming to this view.
                return true;

            case MotionEvent.ACTION_MOVE:
                // Measured from the press, not the previous event, so the new top is the top at
                // press time plus the total finger travel.
                float deltaY = y - touchStartY;
                if (dragAllowed && !isDragging && Math.abs(deltaY) > touchSlop) {
                    isDragging = true;
                }

                if (isDragging) {
                    // 标记本次交互发生了拖动
                    wasDragged = true;

                    int newTop = viewTop + (int) deltaY;
                    int newBottom = viewBottom + (int) deltaY;

                    // 垂直边界限制
                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    // Keeps the view's height while clamping to the display: going above zero pins
                    // the top, and going past the display height pins the bottom.
                    if (newTop < 0) {
                        newTop = 0;
                        newBottom = newTop + getHeight();
                    }
                    if (newBottom > screenHeight) {
                        newBottom = screenHeight;
                        newTop = newBottom - getHeight();
                    }

                    // 水平位置保持不变
                    int newLeft = getLeft(); // 保持当前 left 不变
                    int newRight = getRight(); // 保持当前 right 不变

                    layout(newLeft, newTop, newRight, newBottom);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (wasDragged) {
                    // 重置标志，表示本次交互已结束
                    wasDragged = false;
                    return true; // 消费事件，不触发点击
                }

                // A press released within 200 ms without a drag counts as a click. Longer presses
                // skip this performClick and go only to the superclass handler.
                if (System.currentTimeMillis() - pressTime < 200) {
                    performClick(); // 触发点击事件
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setDragHandleWidth(int width) {
        this.dragHandleWidth = width;
    }
}
