package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

/**
 * Unlike LoginCallback, this adds hide and empty callbacks for the account.
 */
public interface PasswordLoginView extends BaseView {


    void showAccount(WorkerInfoBean workerInfoBean);

    void showAccountLoading();

    void showAccountError(String msg);

    void showAccountName(String mobile);

    void hideAccountLoading();

    void showAccountEmpty();
}
