/*
 * Password login screen. The account display hooks default to doing nothing. The callbacks for
 * worker info, login failure, completion and success, SMS code sent and clearing the SMS code must
 * be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

public interface PasswordLoginView extends BaseView {


    default void showAccount(WorkerInfoBean workerInfoBean) {}

    default void showAccountLoading() {}

    default void showAccountError(String msg) {}

    default void showAccountName(String mobile) {}

    default void hideAccountLoading() {}

    default void showAccountEmpty() {}

    void onWorkerInfoLoaded(WorkerInfoBean data);
    void onLoginFailed();
    void onLoginComplete();
    void onLoginSuccess(String message);
    void onSmsCodeSent(String smsCode);
    void clearSmsCode();
}
