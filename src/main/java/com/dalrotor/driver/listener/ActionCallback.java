package com.dalrotor.driver.listener;

/** One action to run, e.g. on each tick of {@code app.util.CountdownTimers}. */
public interface ActionCallback {
    /**
     * Takes no arguments, so any state comes from the implementer.
     */
    void onAction();
}
