/*
 * Password reset view: only onPasswordResetSuccess must be implemented.
 */
package app.driver.view;

import base.BaseView;

public interface PasswordView extends BaseView {
    default void showSettings() {}

    void onPasswordResetSuccess();
}
