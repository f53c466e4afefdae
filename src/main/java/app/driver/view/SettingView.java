package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

public interface SettingView extends BaseView {
    void showOnline();
    void showOffline();
    void showStatusLoading();
    void showStatusError();
    /**
     * onlineStatus is passed as a raw int alongside the worker info.
     */
    void showStatusForWorker(WorkerInfoBean workerInfoBean, int onlineStatus);
}
