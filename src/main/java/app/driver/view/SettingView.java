/*
 * Settings view in which every method defaults to doing nothing, so an implementer needs to
 * override only what its screen uses. onWorkerInfoLoaded is the one method that forwards: it
 * passes the worker info and type to onWorkerInfoResult, then to onWorkerSelected.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerInfoBean;

import base.BaseView;

public interface SettingView extends BaseView {
    default void showOnline() {}
    default void showOffline() {}
    default void showStatusLoading() {}
    default void showStatusError() {}
    default void showStatusForWorker(WorkerInfoBean workerInfoBean, int onlineStatus) {}

    /**
     * Overriding onWorkerInfoLoaded itself skips both hooks.
     */
    default void onWorkerInfoLoaded(WorkerInfoBean info, int type) { onWorkerInfoResult(info, type); onWorkerSelected(info, type); }
    default void onWorkerInfoResult(WorkerInfoBean t, int type) {}
    default void onWorkerSelected(WorkerInfoBean info, int operateType) {}
    default void onRequestFailed() {}
    default void onRequestSuccess() {}
    default void showLoading() {}
    default void onDataLoadFailed() {}
    default void onDataRefreshSuccess() {}
    default void onRefreshRequired() {}
    default void onLogoutSuccess() {}
    default void onEmpty() {}
    default void toggleTakeMode() {}
    default void toggleGrabPopup() {}
    default void toggleAndroidPush() {}
    default void onLoadStart() {}
    default void onLoadEnd() {}
    default void onRefresh() {}
    default void onReset() {}
}
