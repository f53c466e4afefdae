/*
 * A draggable overlay that shows the order-listening status above other apps, placed through
 * WindowManager. init sets up the overlay layout params, inflates the content, shows the initial
 * status and reads the screen width. attach adds the view and detach removes it, with attached
 * guarding against a double add or remove. onTouchEvent moves the window with the finger, clamps
 * it at the top and left, snaps it to the nearer side on release, and records whether the gesture
 * was a tap. dockSide, layoutParams and screenWidth are shared by attach, snapToEdge and the touch
 * handling.
 */
package com.dalrotor.driver.view.floatingwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrotor.driver.R;

import app.account.UserManager;

import app.util.ScreenMetrics;

public class VoiceFloatingView extends LinearLayout {

    public final String TAG = VoiceFloatingView.class.getSimpleName();

    /**
     * True from a successful addView in attach until removeView in detach.
     */
    public boolean attached;

    // 模式
    public DockPosition dockSide = DockPosition.right;

    /**
     * The orientation when screen info was last read. Touch handling compares against it to
     * refresh screenWidth after a rotation.
     */
    public int orientation;

    // 上次触摸的X坐标
    public int lastX;
    // 上次触摸的Y坐标
    public int lastY;
    // 触摸按下的X坐标
    public int downX;
    // 触摸按下的Y坐标
    public int downY;

    public int measuredWidth;
    public int measuredHeight;


    public TextView statusText;
    public ImageView statusIcon;
    public ImageView newOrderIcon;


    // 记录是移动还是点击事件
    public boolean clicked = false;

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * left and right mean docked at that edge. move means dragged and not yet snapped.
     */
    public static enum DockPosition {
        left, right, move
    }

    /**
     * Sizes in pixels, derived from scaled base values in init. attach uses the width before the
     * view has been measured.
     */
    public int defaultWidth;
    public int defaultHeight;

    /**
     * Pixel width of the display, used for the right-edge position and the halfway test.
     */
    public int screenWidth;


    public VoiceFloatingView(Context context) {
        super(context);
        init();
    }

    /**
     * Not listening overrides any status value. When listening, status 1 shows the animated image
     * and the new-order marker, and any other value (e.g. 0) shows the plain listening state.
     */
    public void updateStatus(int status){
        if(!UserManager.INSTANCE.get().isListening()){
            statusText.setText("未听单");
            statusIcon.setImageResource(R.mipmap.bluetooth);
            newOrderIcon.setVisibility(GONE);
        }else if(status == 1){
            Glide.with(getContext()).asGif().load(R.drawable.gif).into(statusIcon);
            statusText.setText("有新单");
            newOrderIcon.setVisibility(VISIBLE);
        }else {
            statusText.setText("听单中");
            statusIcon.setImageResource(R.mipmap.bluetooth_bg);
            newOrderIcon.setVisibility(GONE);
        }
    }

    /**
     * Util function to detach the view. Calling this method will make
     * the view no longer available in the screen.
     */
    public void detach() {
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
    }

    /**
     * Snap the given screen position to the nearest edge side.
     */
    public final void snapToEdge(int startX, int startY) {
        // Only the X value decides, and it is the touch point, not the window's left edge. On a
        // 1080 px screen, 600 docks right at x = 1080 minus the measured width, while 540 or less
        // docks left at x = 0. y is left unchanged.
        if (startX > screenWidth / 2) {
            dockSide = DockPosition.right;
            layoutParams.x = screenWidth  - getMeasuredWidth();
        } else {
            dockSide = DockPosition.left;
            layoutParams.x = 0;
        }
    }

    public final void init() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward. Earlier versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // Not focusable, so key input stays with the windows underneath. Not touch-modal, so
        // touches outside the view pass to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates into this LinearLayout as root, so the status views become its children.
        View view = inflater.inflate(R.layout.voice_floating_view,this);
        statusText = view.findViewById(R.id.status_text);
        newOrderIcon = view.findViewById(R.id.new_order_icon);
        statusIcon = view.findViewById(R.id.status_icon);

        // Shows the idle or not-listening state until a caller reports a status.
        updateStatus(0);

        defaultHeight = (int) (77 * ScreenMetrics.getScale());
        defaultWidth = (int) (65 * ScreenMetrics.getScale());

        updateScreenInfo();
    }

    public boolean isClicked(){
        return clicked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns the smaller of the default and the spec; for
     * example, a default of 130 and a limit of 100 gives 100. UNSPECIFIED returns the default.
     */
    public final int measureDimension(int defaultDimen, int measureSpec) {
        int result = defaultDimen;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultDimen, specSize);
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = measureDimension(defaultWidth, heightMeasureSpec);
        this.measuredHeight = measureDimension(defaultHeight, widthMeasureSpec);
        // Replaces the size that LinearLayout measured with the default-based values.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void updateScreenInfo() {
        orientation = getResources().getConfiguration().orientation;

        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        // Only the width is kept, since snapping uses the horizontal edges alone.
        screenWidth = dm.widthPixels;
    }


    public void attach() {
        // If view is not already attached.
        if (!attached) {
            // On a first attach with no position, the view is placed at the top right.
            // defaultWidth is used because the view has not been measured yet.
            if (layoutParams.x == 0 && layoutParams.y == 0 && dockSide == DockPosition.right) {
                layoutParams.x = screenWidth - defaultWidth;
                layoutParams.y = 0;
            }

            // If a drag left the view undocked, it is snapped to an edge before being added again.
            if (dockSide == DockPosition.move) {
                snapToEdge(layoutParams.x, layoutParams.y);
            }
            windowManager.addView(this, layoutParams);
            attached = true;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a window manager, no drag handling is possible, so the default handling runs.
        if (windowManager == null) {
            return super.onTouchEvent(event);
        }

        // Refresh screen info if orientation has changed
        if (getResources().getConfiguration().orientation != orientation) {
            // Re-reads the width so that snapping after a rotation uses the new screen size.
            updateScreenInfo();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts as a non-tap. Both the last and the down positions start at
                // the touch point.
                clicked = false;
                lastX = (int) event.getRawX();
                downX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int nowX = (int) event.getRawX();
                int nowY = (int) event.getRawY();
                // The delta is measured from the previous event, not from the down point, so each
                // move adds only the new distance.
                int deltaX = nowX - lastX;
                int deltaY = nowY - lastY;

                lastX = nowX;
                lastY = nowY;

                layoutParams.x += deltaX;
                layoutParams.y += deltaY;

                // Only the top and left are clamped. The right and bottom edges are not limited
                // here.
                if (layoutParams.x < 0) {
                    layoutParams.x = 0;
                }
                if (layoutParams.y < 0) {
                    layoutParams.y = 0;
                }

                // The switch to move happens once per drag, not on every move event.
                if (dockSide != DockPosition.move) {
                    dockSide = DockPosition.move;
                    invalidate();
                }
                windowManager.updateViewLayout(this, layoutParams);
                break;

            case MotionEvent.ACTION_UP:
                // Snaps by the release point, then pushes the new x to the window.
                snapToEdge((int) event.getRawX(), (int) event.getRawY());
                invalidate();

                windowManager.updateViewLayout(this, layoutParams);

                int xDiff = (int) (event.getRawX() - downX);
                int yDiff = (int) (event.getRawY() - downY);

                // A tap means under 10 px of travel on both axes. For example, 6 px and 3 px is a
                // tap, while 12 px horizontally is a drag. Callers read the result through
                // isClicked.
                if (Math.abs(xDiff) < 10 && Math.abs(yDiff) < 10) {
                    clicked = true;
                } else {
                    clicked = false;
                }

                break;

            default:
                break;
        }

        // The result of LinearLayout's default handling decides whether the event counts as
        // consumed.
        return super.onTouchEvent(event);
    }
}
