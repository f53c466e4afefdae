package com.dalrotor.driver.listener;

/** Three outcomes of a popup or an action. */
public interface TriStateCallback {
    void onStart();

    void onSuccess();

    void onFailure();
}
