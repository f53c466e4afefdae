package dialog;

import android.os.SystemClock;
import android.view.View;

/** A click listener that passes on one tap and ignores further taps for one second. */
public class SafeClickListener implements View.OnClickListener {

    /** The action of a (guarded) tap. */
    public interface Callback {
        void onClick();
    }

    private static final long MIN_INTERVAL_MS = 1000;

    private final Callback callback;
    private long lastClickTime;

    public SafeClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // 0 means no tap has passed yet. elapsedRealtime counts since boot and ignores wall-clock
        // changes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        // Only passing taps move the window: taps at 5000 and 5900 ms drop the second, and 6000 ms
        // passes.
        lastClickTime = now;
        callback.onClick();
    }
}
