package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

/**
 * Login screen callbacks. The profile display hooks default to doing nothing. The callbacks for
 * registration status, verification, login success, code sent and clearing the code input must be
 * implemented.
 */
public interface LoginCallback extends BaseView {

    default void showProfileMessage(String msg) {}

    default void showProfile(WorkerInfoBean workerInfoBean) {}

    default void showProfileLoading() {}

    default void showProfileError(String msg) {}

    default void showProfileName(String mobile) {}

    void onRegisterStatusLoaded(WorkerInfoBean data);
    void onVerifySuccess(String resetToken);
    void onLoginSuccess(String loginResult);
    void onCodeSent(String tip);
    void clearCodeInput();
}
