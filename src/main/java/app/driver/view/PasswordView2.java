/*
 * Password change view: the loading hooks default to doing nothing, while hideLoading and the
 * SMS-sent and changed callbacks are required.
 */
package app.driver.view;

import base.BaseView;

public interface PasswordView2 extends BaseView {
    default void showLoading() {}

    default void showLoadingMessage(String message) {}

    void hideLoading();

    void onSmsCodeSent(String s);
    void onPasswordChanged();
}
