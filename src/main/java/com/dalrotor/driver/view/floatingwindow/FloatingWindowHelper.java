/*
 * Looks up the system WindowManager from the given context once, at construction, and keeps it.
 */
package com.dalrotor.driver.view.floatingwindow;

import android.content.Context;
import android.view.WindowManager;

public class FloatingWindowHelper {

    public WindowManager windowManager;

    public FloatingWindowHelper(Context context){
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
