/*
 * Shows a plain text toast on the main thread, right away when already on it, or else by posting
 * the build and show to the main looper.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Plain text toasts: {@code show(context, text, duration)}, from any thread. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String text, int duration) {
        // The application context outlives the calling screen, so a toast posted for later can
        // still be built from it.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, duration).show());
        }
    }
}
