package app.driver.view;

import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;

import java.util.List;

import base.BaseView;

/**
 * Carries both the wait-take list callbacks and the take result callbacks; showTakeFailure takes
 * code, number, msg, while showTakeResult takes code, msg, number.
 */
public interface OnRefreshListener extends BaseView {

    /**
     * 显示接单结果
     *
     * @param code
     * @param msg
     * @param number
     */
    default void showTakeResult(String code, String msg, int number) {}

    /**
     * 没有等待接单
     */
    default void showWaitTakeEmpty() {}

    /**
     * 展示消息
     *
     * @param code
     * @param msg
     */
    default void showTakeMessage(String code, String msg) {}

    /**
     * 隐藏等待接单
     */
    default void hideWaitTake() {}

    /**
     * 展示等待接单
     *
     * @param listBeans
     */
    default void showWaitTakeList(List<WorkerWaitTakePageRequestBean.ListBean> listBeans) {}

    /**
     * 展示失败结果
     *
     * @param code
     * @param number
     * @param msg
     */
    default void showTakeFailure(String code, int number, String msg) {}

    void onGrabSuccess(String transScope, String orderNo, int type);
    void onGrabError(String insuredStatus, int errorCode, String orderNo);
    void openSignAgreement();
    void onOrdersLoaded(List<WorkerWaitTakePageRequestBean.ListBean> body);
    void onRefreshFinish();
    void onGrabOrderEvent(String insuredStatus, String insurance);
}
