/*
 * Receives worker deposit detail data. showDepositDetail defaults to doing nothing, while
 * onDepositDetailLoaded must be implemented and also receives a success flag.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;

import base.BaseView;

public interface DepositDetailView extends BaseView {

    default void showDepositDetail(WorkerDepositDetailRequestBean workerDepositDetailRequestBean, boolean isAppend) {}

    void onDepositDetailLoaded(WorkerDepositDetailRequestBean data, boolean success);
}
