// Stands in for the logger of the download-task cache in task/cache/* (a FileDownloader-style
// library, not served; obfuscated in the code as d7.d_2): writes to android.util.Log under the
// caller's class name.
package task.cache.log;

import android.util.Log;

public final class TaskLog {
    private TaskLog() {
    }

    /** Logs a warning for the given caller (obfuscated i(Object, String)). */
    public static void warn(Object caller, String message) {
        Log.w(tag(caller), message);
    }

    private static String tag(Object caller) {
        if (caller == null) {
            return "TaskLog";
        }
        Class<?> c = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        return c.getSimpleName().isEmpty() ? c.getName() : c.getSimpleName();
    }
}
