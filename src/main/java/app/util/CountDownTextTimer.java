package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a TextView, showing the whole seconds left ("58s"), and tells its listener when
 * the time is up. A start time already in the past finishes at once.
 */
public class CountDownTextTimer extends CountDownTimer {

    /** Told when the count reaches zero (implement either method). */
    public interface CountDownListener {
        /**
         * The defaults forward onFinish to onTimerFinish, so a listener may implement either one.
         */
        default void onFinish() {
            onTimerFinish();
        }

        default void onTimerFinish() {
        }
    }

    private final TextView textView;
    private final CountDownListener listener;

    public CountDownTextTimer(TextView textView, long millisInFuture, long countDownInterval, CountDownListener listener) {
        // A negative time left is clamped to 0, so the timer finishes at once instead of counting.
        super(Math.max(0, millisInFuture), countDownInterval);
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Rounds up to whole seconds: 58 001 ms shows "59s" and 1 ms shows "1s", so "0s"
            // appears only from onFinish.
            textView.setText((millisUntilFinished + 999) / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText("0s");
        }
        if (listener != null) {
            listener.onFinish();
        }
    }
}
