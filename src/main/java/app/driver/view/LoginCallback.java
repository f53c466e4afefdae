package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

/**
 * Profile callbacks cover loading, result, message, error and name, with no hide.
 */
public interface LoginCallback extends BaseView {

    void showProfileMessage(String msg);

    void showProfile(WorkerInfoBean workerInfoBean);

    void showProfileLoading();

    void showProfileError(String msg);

    void showProfileName(String mobile);
}
