package com.dalrotor.driver.listener;

/** Told when a popup is shown and when it is dismissed. */
public interface VisibilityCallback {
    void onShow();

    void onDismiss();
}
