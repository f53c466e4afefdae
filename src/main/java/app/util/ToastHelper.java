package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a prepared toast on the main thread, whichever thread asks. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Toast toast) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.show();
        } else {
            // Off the main thread the toast is posted, so it appears after show() has returned.
            new Handler(Looper.getMainLooper()).post(toast::show);
        }
    }
}
