package app.driver.view;

import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;

import base.BaseView;

public interface DepositDetailView extends BaseView {

    /**
     * Gets the whole request bean plus an isAppend flag per call.
     */
    void showDepositDetail(WorkerDepositDetailRequestBean workerDepositDetailRequestBean, boolean isAppend);

}
