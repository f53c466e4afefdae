/*
 * An image button pinned to the right edge of the screen that can be dragged up and down and still
 * works as a click. Size changes store the view's height and move it flush with the display's
 * right side. A press followed by no more than 5 px of travel counts as a click. Larger travel
 * moves the view, clamped so it stays within the screen height.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 右侧可上下拖动的按钮
 */
public class RightDragImageView extends ImageView {

    //当前拖动状态
    public boolean dragging;
    public int viewHeight; //高度保存以便使用
    public int screenHeight;
    public float currentY; //当前Y位置
    public float lastRawY;

    public RightDragImageView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        // 设置为可点击，以接收触摸事件
        setClickable(true);
        //获取屏幕高度
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    //设置位置
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 保存控件高度
        this.viewHeight = h;
        // Puts the right edge at the display width. For example, a 1080 px display and a 120 px
        // width give x = 960.
        setX(getResources().getDisplayMetrics().widthPixels - w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 确保控件高度已初始化
        if (viewHeight == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:
                lastRawY = event.getRawY(); //记录按下点
                currentY = getY(); //记录当前位置
                // The drag flag is reset on each press, so every gesture has to pass the threshold
                // again.
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true); //阻止父View拦截
                // Returning true claims the gesture, so the following move and release events
                // reach this view.
                return true;
                //滑动
            case MotionEvent.ACTION_MOVE:
                float currentRawY = event.getRawY(); //当前点
                // Raw screen y is used, so the view's own movement does not distort the distance
                // the way local y would.
                float dy = currentRawY - lastRawY; //拖动距离
                // 如果移动距离超过阈值，才开始识别为拖动操作
                if (!dragging) {
                    // lastRawY is not updated below the threshold, so small steps add up. Three 2
                    // px moves reach 6 px from the press and start the drag, and the view jumps by
                    // those 6 px.
                    if (Math.abs(dy) > 5f) { //阈值5像素
                        dragging = true; //认为是拖动

                    } else {
                        //没超过阈值，交给系统处理
                        return super.onTouchEvent(event);
                    }
                }
                //按拖动距离更新位置
                currentY += dy;
                //边界检查
                if (currentY < 0) {
                    currentY = 0;
                } else if (currentY > (screenHeight - viewHeight)) {
                    // Example: a screen height of 2000 px and a view height of 150 limit y to the
                    // range 0 to 1850.
                    currentY = screenHeight - viewHeight;
                }
                //应用位置
                setY(currentY);
                //更新上一位置
                lastRawY = currentRawY;
                return true; //事件已消耗

                //抬起和取消
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both end here. Without a drag, either one calls performClick
                // and then runs the base handler.
                if (dragging) {
                    dragging = false;
                    return true;
                } else {
                    //没有发生拖动，认为是点击
                    performClick();
                    //交给系统处理
                    return super.onTouchEvent(event);
                }
                //其他事件交给系统处理
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        //调用系统点击处理
        return super.performClick();
    }
}
