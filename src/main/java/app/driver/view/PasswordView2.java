package app.driver.view;

import base.BaseView;

/**
 * Two ways to start loading, with or without text; one to stop.
 */
public interface PasswordView2 extends BaseView {
    void showLoading();

    void showLoadingMessage(String message);

    void hideLoading();
}
