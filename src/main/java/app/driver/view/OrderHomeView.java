package app.driver.view;

import com.dalrotor.driver.bean.CheckArrearsBean;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.bean.NoticeBean;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.SysConfigJoinAppEventBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import java.util.List;

/**
 * Extends AdvertView, so the home screen also receives advert lists.
 */
public interface OrderHomeView extends AdvertView {

    void showOrderCount(int waitTakeOrderCount);

    void showHomeWorker(WorkerInfoBean workerInfoBean);

    void showNotices(List<NoticeBean> noticeBeans);

    /**
     * Takes a code besides the message, unlike MessageView.showMessage.
     */
    void showHomeMessage(String code, String msg);

    void showHomeLoading();

    void hideHomeLoading();

    void showHomeEmpty();

    void showCheckWorker(CheckWorkerBean arrears);

    void showNoticeDetail(NoticeInfoBean noticeInfoBean);

    /**
     * Two separate counts, unlike showOrderCount, which takes one.
     */
    void showHomeCounts(int waitPickup, int inDelivery);

    void showJoinEvent(SysConfigJoinAppEventBean sysConfigJoinAppEventBean);

    /**
     * onlineStatus arrives as a raw int.
     */
    void showHomeStatus(int onlineStatus);

    void refreshHome();

    void showArrears(CheckArrearsBean checkArrearsBean);

}
