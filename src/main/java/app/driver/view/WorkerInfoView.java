/*
 * Worker info view in which every method defaults to doing nothing. The hooks cover display,
 * refresh completion, review and audit results, a busy network, navigation and personal info.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

public interface WorkerInfoView extends BaseView {

    /**
     * 展示工作人员信息
     *
     * @param workerInfoBean
     */
    default void showWorkerInfo(WorkerInfoBean workerInfoBean) {}

    default void hideWorkerInfo() {}

    default void onWorkerInfoLoaded(WorkerInfoBean info) {}
    default void onRefreshComplete() {}
    default void onUnderReview() {}
    default void onNetworkBusy() {}
    default void navigateToOrder() {}
    default void navigateHome() {}
    default void onAuditFailed(WorkerInfoBean bean) {}
    default void showPersonInfo(String realName, String phone) {}
}
