package com.dalrotor.driver.listener;

/**
 * Hands back one string: the id of the notice the user opened in the notice popup. The home screen
 * implements it as {@link #onNoticeError(String)} (marks that notice read and shows the next one);
 * the popup calls {@link #onString(String)}.
 */
public interface StringCallback {
    void onNoticeError(String noticeId);

    default void onString(String value) {
        onNoticeError(value);
    }
}
