/*
 * Shows one custom-layout toast at a time. Each showCustom call cancels the previous toast,
 * inflates the given layout, puts the message into the given TextView, optionally colours them,
 * sets the position and hands the toast to ToastHelper. An empty message shows nothing, and any
 * exception while building the toast is swallowed.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import util.AppUtils;

/**
 * 自定义toast工具类
 */
public class ToastUtil {

    public static ToastUtil instance;

    public Toast toast = null;

    /**
     * Set once to 50 dp in pixels on the first top or bottom toast, then reused for both.
     */
    public int gravityOffset=0;

    public final int defaultOffset=50;

    public static ToastUtil getInstance() {
        if(instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public ToastUtil() {

    }

    /**
     * 关闭toast
     */
    public void cancel() {
        if(toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void show(Context context, String msg, int layoutId,
                     int textViewId) {
        // Passing -1 for both colours keeps the layout's own backgrounds.
        showCustom(context, msg, layoutId, textViewId,Gravity.CENTER, -1, -1);
    }

    public void showCustom(Context context, String msg, int layoutId,
                           int textViewId, int gravity, int bgColor, int textViewBgColor) {
        // 避免重复显示
        cancel();

        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }

            View toastLayout = View.inflate(context, layoutId, null);

            // Only non-negative ints are applied. A colour whose alpha byte is 0x80 or more is
            // negative as an int, so it leaves the background unchanged, just as -1 does.
            if (bgColor > -1) {
                toastLayout.setBackgroundColor(bgColor);
            }

            TextView msgView = (TextView) toastLayout.findViewById(textViewId);
            if (textViewBgColor > -1) {
                msgView.setBackgroundColor(textViewBgColor);
            }
            msgView.setText(msg);

            toast = new Toast(context);
            // 显示的时长
            toast.setDuration(Toast.LENGTH_SHORT);
            if(gravity== Gravity.TOP){
                if(gravityOffset==0){
                    //默认偏移量
                    gravityOffset= (int) AppUtils.dpToPx(context,defaultOffset);
                }
                toast.setGravity(gravity, 0, gravityOffset);
            }else if(gravity== Gravity.BOTTOM) {
                if (gravityOffset == 0) {
                    //默认偏移量
                    gravityOffset = (int) AppUtils.dpToPx(context, defaultOffset);
                }
                // Bottom gravity gets the negated offset, while top gravity uses it as it is.
                toast.setGravity(gravity, 0, -gravityOffset);
            }else {
                toast.setGravity(gravity, 0, 0);
            }
            toast.setView(toastLayout);
            ToastHelper.show(toast);
        } catch (Exception ex) {
        }
    }
}
