package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

public interface WorkerInfoView extends BaseView {

    /**
     * 展示工作人员信息
     *
     * @param workerInfoBean
     */
    void showWorkerInfo(WorkerInfoBean workerInfoBean);

    /**
     * Counterpart of showWorkerInfo for hiding the worker info again.
     */
    void hideWorkerInfo();

}
