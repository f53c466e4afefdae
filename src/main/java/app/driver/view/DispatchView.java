/*
 * Dispatch screen callbacks for route lines, auto-dispatched orders and the results of taking or
 * refusing an order. Several entry points are default methods that fan out, in a fixed order, to
 * groups of hooks that do nothing. showRouteLines passes the same list to onRoutesPlanned,
 * onRouteLinesLoaded and then onRouteLoaded. showAutoDispatch passes the order to showOrderDetail,
 * onDispatchOrderLoaded and then onOrderLoaded. Every method has a default, so an implementer
 * overrides only the hooks it needs; overriding an entry point itself stops its hooks from being
 * reached.
 */
package app.driver.view;

import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;

import base.BaseView;

public interface DispatchView extends BaseView {

    /**
     * 展示工作状态
     *
     * @param deliveryCount
     * @param onlineStatus
     */
    default void showRouteStatus(String deliveryCount, int onlineStatus) {}

    /**
     * 行程列表
     *
     * @param routeListBeans
     */
    default void showRouteLines(List<RouteLineBean> routeListBeans) { onRoutesPlanned(routeListBeans); onRouteLinesLoaded(routeListBeans); onRouteLoaded(routeListBeans); }

    /**
     * 行程加载
     */
    default void showRouteLoading() {}

    /**
     * 行程隐藏
     */
    default void hideRouteLoading() {}

    /**
     * 自动配送
     *
     * @param autoDispatchOrderBean
     */
    default void showAutoDispatch(AutoDispatchOrderBean autoDispatchOrderBean) { showOrderDetail(autoDispatchOrderBean); onDispatchOrderLoaded(autoDispatchOrderBean); onOrderLoaded(autoDispatchOrderBean); }

    /**
     * 空行程
     */
    default void showRouteEmpty() {}

    /**
     * 显示行程进度
     *
     * @param deliveryCount
     * @param onlineStatus
     */
    default void showRouteProgress(String deliveryCount, int onlineStatus) {}

    /**
     * 显示消息
     *
     * @param msg
     */
    default void showRouteMessage(String msg) {}

    /**
     * A successful take passes the order status straight to onOrderAccepted.
     */
    default void onTakeOrderSuccess(String orderStatus) { onOrderAccepted(orderStatus); }
    /**
     * The same message and code go to onGrabError, then onTakeOrderFailed, then onGrabResult, so
     * overriding any one of them is enough to see the failure.
     */
    default void onTakeOrderError(String msg, int code) { onGrabError(msg, code); onTakeOrderFailed(msg, code); onGrabResult(msg, code); }
    /**
     * Runs onOrderRejected and onOrderRefused before finishAfterCancel, so a screen that closes in
     * finishAfterCancel has already seen both notifications.
     */
    default void onRefuseOrderSuccess() { onOrderRejected(); onOrderRefused(); finishAfterCancel(); }
    /**
     * A failed refusal calls onDispatchCancelled, onRequestFinished and onNoData in that order;
     * none of them receives any failure details.
     */
    default void onRefuseOrderError() { onDispatchCancelled(); onRequestFinished(); onNoData(); }
    default void onRouteLinesError() {}
    /**
     * Forwards the message and code to onDispatchError, then onOrderError, and last to
     * finishAfterRefuse.
     */
    default void onAutoDispatchError(String msg, int code) { onDispatchError(msg, code); onOrderError(msg, code); finishAfterRefuse(msg, code); }
    default void onOrderAccepted(String msg) {}
    default void onGrabError(String msg, int code) {}
    default void onTakeOrderFailed(String driverPhone, int status) {}
    default void onGrabResult(String message, int code) {}
    default void onOrderRejected() {}
    default void onOrderRefused() {}
    default void finishAfterCancel() {}
    default void onDispatchCancelled() {}
    default void onRequestFinished() {}
    default void onNoData() {}
    default void onRoutesPlanned(List<RouteLineBean> routeLines) {}
    default void onRouteLinesLoaded(List<RouteLineBean> routeLineBeanList) {}
    default void onRouteLoaded(List<RouteLineBean> routeList) {}
    default void showOrderDetail(AutoDispatchOrderBean orderBean) {}
    default void onDispatchOrderLoaded(AutoDispatchOrderBean dto) {}
    default void onOrderLoaded(AutoDispatchOrderBean orders) {}
    default void onDispatchError(String msg, int code) {}
    default void onOrderError(String msg, int status) {}
    default void finishAfterRefuse(String message, int type) {}
    default void onDispatchEnd() {}
    default void onOrderCancelled() {}
    default void finishWithOk() {}
}
