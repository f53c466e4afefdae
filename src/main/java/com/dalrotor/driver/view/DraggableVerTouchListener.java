package com.dalrotor.driver.view;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Touch listener that drags a floating button up and down only (it keeps its side), inside the
 * screen less 150 dp at the top and 100 dp at the bottom. A tap without movement still clicks.
 */
public class DraggableVerTouchListener implements View.OnTouchListener {

    private final int marginTop;
    private final int marginBottom;
    private int screenHeight;
    private boolean isDragging;
    private float downRawY;
    private float downViewY;

    public DraggableVerTouchListener(Context context) {
        this.marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, context.getResources().getDisplayMetrics());
        this.marginBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context.getResources().getDisplayMetrics());
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            this.screenHeight = size.y;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                downRawY = event.getRawY();
                downViewY = v.getY();
                v.animate().cancel();
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - downRawY;
                if (!isDragging && Math.abs(deltaY) > 10f) {
                    isDragging = true;
                }
                if (isDragging) {
                    float maxY = screenHeight - v.getHeight() - marginBottom;
                    v.setY(Math.max(marginTop, Math.min(downViewY + deltaY, maxY)));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
