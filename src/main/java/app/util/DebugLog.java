/*
 * Logging helpers that write to the Android log only while the static enabled flag is true,
 * falling back to a fixed default tag when the tag passed is null or empty.
 */
package app.util;

import android.util.Log;

public class DebugLog {
    /**
     * False by default, so nothing is logged until a caller sets it.
     */
    public static boolean enabled = false;
    private static final String DEF_TAG = "gxd";

    public static void debug(String msg) {
        debugTagged(null, msg);
    }

    public static void debugTagged(String tag, String msg) {
        if (enabled) {
            if (tag == null || tag.length() == 0) {
                Log.d(DEF_TAG, msg);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            if (tag == null || tag.length() == 0) {
                Log.e(DEF_TAG, msg);
            } else {
                Log.e(tag, msg);
            }
        }
    }

}
