package com.dalrotor.driver.listener;

/** A popup's confirm action and its closing. */
public interface ConfirmCloseCallback {
    /**
     * No defaults: every implementer must supply both methods.
     */
    void onConfirm();

    void onClose();
}
