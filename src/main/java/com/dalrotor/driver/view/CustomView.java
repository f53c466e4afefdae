/*
 * Lets an image view be dragged around inside its parent and, on release, snaps it to the parent's
 * left or right edge. touchOffsetX/Y hold the touch point inside the view from ACTION_DOWN. Each
 * later event measures how far the finger has moved from that point, shifts the view's bounds by
 * that amount and clamps them to the parent.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CustomView extends ImageView {

    /**
     * Set on ACTION_DOWN and kept for the whole gesture. Because the view moves under the finger,
     * the finger stays near this point, so getX() minus it gives only the movement since the last
     * layout.
     */
    public int touchOffsetX; // 记录触摸点在视图内的X偏移
    public int touchOffsetY; // 记录触摸点在视图内的Y偏移

    public CustomView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();

        int offsetX = rawX - touchOffsetX;
        int offsetY = rawY - touchOffsetY;
        // Assumes the parent is a ViewGroup; its size is the clamping area.
        ViewGroup parent = (ViewGroup) getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        // 计算本视图的新位置
        int newLeft = getLeft() + offsetX;
        int newTop = getTop() + offsetY;
        int newRight = getRight() + offsetX;
        int newBottom = getBottom() + offsetY;

        // 确保新位置在父视图范围内
        if (newLeft <= 0) newLeft = 0;
        if (newTop <= 0) newTop = 0;
        if (newRight >= parentWidth) newRight = parentWidth;
        if (newBottom >= parentHeight) newBottom = parentHeight;

        // 边界检测，贴边时保持视图尺寸
        if (newTop == 0) newBottom = selfHeight;
        if (newLeft == 0) newRight = selfWidth;
        if (newRight == parentWidth) newLeft = parentWidth - selfWidth;
        if (newBottom == parentHeight) newTop = parentHeight - selfHeight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = rawX;
                touchOffsetY = rawY;
                break;

            case MotionEvent.ACTION_MOVE:
                // 移动时更新视图位置
                layout(newLeft, newTop, newRight, newBottom);
                break;

            case MotionEvent.ACTION_UP:
                // 松手时，判断视图靠近哪边并吸附到该边
                int viewCenterX = (int) event.getRawX(); // 手指在屏幕上的X坐标

                // getRawX is a screen coordinate compared against half the parent's width; e.g.
                // with parent width 1080, a finger at 500 snaps left and one at 600 snaps right,
                // keeping the vertical bounds from the move.
                if (viewCenterX <= parentWidth / 2) {
                    layout(0, newTop, getWidth(), newBottom);
                } else {
                    layout(parentWidth - getWidth(), newTop, parentWidth, newBottom);
                }

                break;
        }
        // Consuming every event keeps the whole gesture, including MOVE and UP, coming to this
        // view.
        return true;
    }
}
