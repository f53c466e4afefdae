package com.dalrotor.driver.listener;

/** A parameterless trigger, e.g. a phone row asking its dialog to close. */
public interface VoidCallback {
    void onTrigger();
}
