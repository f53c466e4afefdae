package com.dalrotor.driver.listener;

/**
 * Two-step callback used by dialogs and flows: {@link #onStart()} for the first choice or the
 * beginning of an action (e.g. a dialog's left/cancel button), {@link #onStop()} for the second
 * choice or its end (e.g. the confirm button).
 */
public interface StartStopCallback {
    /**
     * Neither method has a default; implementers must supply both.
     */
    void onStart();

    void onStop();
}
