/*
 * Order home screen contract extending AdvertView. The display hooks all default to doing nothing.
 * They cover order counts, the worker, notices, messages, loading and empty states, worker checks,
 * notice detail, pickup and delivery counts, the join event, online status, refresh and arrears.
 * All the callbacks without bodies must be implemented. These cover arrears and worker checks,
 * certificate upload, worker info, notices, registration status, system config, an insufficient
 * deposit and the result of going online.
 */
package app.driver.view;

import com.dalrotor.driver.bean.CheckArrearsBean;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.bean.NoticeBean;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.SysConfigJoinAppEventBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import java.util.List;

public interface OrderHomeView extends AdvertView {

    default void showOrderCount(int waitTakeOrderCount) {}

    default void showHomeWorker(WorkerInfoBean workerInfoBean) {}

    default void showNotices(List<NoticeBean> noticeBeans) {}

    default void showHomeMessage(String code, String msg) {}

    default void showHomeLoading() {}

    default void hideHomeLoading() {}

    default void showHomeEmpty() {}

    default void showCheckWorker(CheckWorkerBean arrears) {}

    default void showNoticeDetail(NoticeInfoBean noticeInfoBean) {}

    default void showHomeCounts(int waitPickup, int inDelivery) {}

    default void showJoinEvent(SysConfigJoinAppEventBean sysConfigJoinAppEventBean) {}

    default void showHomeStatus(int onlineStatus) {}

    default void refreshHome() {}

    default void showArrears(CheckArrearsBean checkArrearsBean) {}

    void onArrearsChecked(CheckArrearsBean data);
    /**
     * Takes a single int, while onRequestFailed takes none; both must be implemented.
     */
    void onRequestError(int i);
    void onCheckWorkerDialog(CheckWorkerBean data);
    void onUploadCertRequest();
    void onWorkerInfoLoaded(WorkerInfoBean workerInfo);
    void onNoticeInfo(NoticeInfoBean data);
    void onRegisterStatusChanged(String s, String number);
    void disableRegistration();
    void onNoticesLoaded(List<NoticeBean> data);
    void onRequestFailed();
    void onRequestComplete();
    void onSysConfigLoaded(SysConfigJoinAppEventBean data);
    void onDepositInsufficient(int workStatus, int code);
    void onGoOnlineResult(int workStatus);
    void onNoticeError(String s);
}
