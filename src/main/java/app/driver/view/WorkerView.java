/*
 * Standalone worker-detail view, not a BaseView, whose six loading, empty, message, error and
 * detail methods are all required.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

public interface WorkerView {

    void showWorkerLoading();

    void hideWorkerLoading();

    void showWorkerEmpty();

    void showWorkerMessage(String code, String msg);

    void showWorkerError();

    void showWorkerDetail(WorkerInfoBean workerInfoBean);

}
