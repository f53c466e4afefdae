package widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that runs an action, ignoring repeated taps that come within a second of the
 * last handled one (so a double tap opens one dialog, not two).
 */
public class AppUtils implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 1000;

    private final Runnable action;
    /**
     * 0 means no click has been handled yet, so the first tap always runs.
     */
    private long lastClickTime;

    public AppUtils(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is not moved by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        // Ignored taps do not restart the one-second window.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        action.run();
    }
}
