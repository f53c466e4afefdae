package app.dialog;

import android.os.SystemClock;
import android.view.View;

/** Sets a click listener that ignores repeat taps within half a second. */
public final class ViewClickBinder {

    private static final long MIN_INTERVAL_MS = 500;

    private ViewClickBinder() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0 && now - last[0] < MIN_INTERVAL_MS) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }
}
