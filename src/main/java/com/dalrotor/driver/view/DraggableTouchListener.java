/*
 * Touch listener that lets any view be dragged within the display and, on release, animates it to
 * the nearer left or right edge. It moves the view through setX and setY, using the position
 * recorded at ACTION_DOWN plus the total finger travel. It limits Y to a band between a 150 dp top
 * margin and a 100 dp bottom margin. Events are consumed only once a drag has started, so a plain
 * tap still reaches the view's click handling.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class DraggableTouchListener implements View.OnTouchListener {

    public int marginTop;
    public int marginBottom;
    public Context context;
    public boolean isDragging = false;
    public int screenWidth;
    public int screenHeight;
    /**
     * Finger and view positions captured at ACTION_DOWN; each MOVE is computed from them rather
     * than from the previous event.
     */
    public float downRawX, downRawY;
    public float downViewX, downViewY;


    public DraggableTouchListener(Context context) {
        this.context = context;
        this.marginTop = dpToPx(this.context, 150.0f);
        this.marginBottom = dpToPx(this.context, 100.0f);


        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            this.screenWidth = size.x;
            // The display's real size, including system bars. It stays at zero if no WindowManager
            // is available, which makes snapToEdge do nothing.
            this.screenHeight = size.y;
        }
    }


    public final int dpToPx(Context context, float f) {
        if (context == null) {
            return 0;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so f is scaled by the display density; a null
        // context gives 0.
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public final void snapToEdge(View v) {
        if (v == null || screenWidth == 0) return;

        // 目标X坐标 (吸附到左右边缘) - 基于当前X坐标判断
        float targetX = (v.getX() + v.getWidth() / 2 < screenWidth / 2) ? 0 : screenWidth - v.getWidth();

        // 目标Y坐标 (限制在安全区域内) - 基于当前Y坐标约束
        float currentY = v.getY();
        // 上下边距不能超出marginTop/marginBottom，且按钮顶部和底部都不能超出屏幕
        float targetY;
        // Clamps Y to the band between the margins; e.g. margins of 300 and 200 px, screen height
        // 2000 and view height 100 allow 300 to 1700. When the band is empty, max runs last, so
        // marginTop wins.
        targetY = Math.max(marginTop, Math.min(currentY, screenHeight - v.getHeight() - marginBottom));


        // 使用动画平滑吸附
        v.animate()
                .x(targetX)
                .y(targetY)
                .setDuration(100) // 动画时长
                .start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == null || event == null) return false;

        int viewWidth = v.getWidth();
        int viewHeight = v.getHeight();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 重置拖动状态
                isDragging = false;
                // 记录原始手指坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // 记录按钮坐标
                downViewX = v.getX();
                downViewY = v.getY();
                v.bringToFront();
                // Cancelling a running snap animation keeps it from pulling the view away while a
                // new drag starts.
                v.animate().cancel(); // 取消正在进行的动画（如吸附动画）
                // Not consuming DOWN lets the view's own touch handling see it, so a tap can still
                // become a click.
                return false; // 返回false允许后续事件传递（如点击事件）

            case MotionEvent.ACTION_MOVE:
                float moveDeltaX = event.getRawX() - downRawX;
                float moveDeltaY = event.getRawY() - downRawY;

                // 检测是否进入拖动状态（移动距离超过阈值）
                if (!isDragging && (Math.abs(moveDeltaX) > 10f || Math.abs(moveDeltaY) > 10f)) {
                    isDragging = true;
                }
                if (isDragging) {
                    // 计算新位置（目标位置）
                    float newX = downViewX + moveDeltaX;
                    float newY = downViewY + moveDeltaY;

                    // 核心限制逻辑：根据按钮尺寸约束X/Y坐标
                    float constrainedX = Math.max(0, Math.min(newX, screenWidth - viewWidth));
                    float constrainedY = Math.max(marginTop, Math.min(newY, screenHeight - viewHeight - marginBottom));

                    // 更新按钮位置
                    v.setX(constrainedX);
                    v.setY(constrainedY);
                    return true; // 消费事件，阻止点击事件触发
                }
                return false; // 未拖动时不消费事件

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: // 异常情况（如触摸事件被中断）
                if (isDragging) {
                    // 拖动结束，执行吸附逻辑
                    snapToEdge(v);
                    isDragging = false;
                    return true; // 消费事件，阻止点击
                }
                return false;

        }

        return false; // 其他事件（如单击）不消费，允许触发点击事件
    }
}
