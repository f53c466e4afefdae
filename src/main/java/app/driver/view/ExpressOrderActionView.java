/*
 * Express-order route view callbacks in which every method has a default, so no method must be
 * implemented. The route display methods do nothing by default. Each adapter method forwards
 * one-to-one to a differently named hook that does nothing, so an implementer may override either
 * the adapter or its hook. Overriding the adapter bypasses the hook.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;

import base.BaseView;

public interface ExpressOrderActionView extends BaseView {


    default void showExpressRouteDetail(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {}


    default void showExpressRouteStatus(String deliveryStatus, int workerStatus) {}

    default void showExpressRoutes(List<RouteLineBean> routeListBeans) {}

    /**
     * 快单行程-加载
     */
    default void showExpressRouteLoading() {}

    /**
     * 快单行程-消息
     *
     * @param code
     * @param msg
     */
    default void showExpressRouteMessage(String code, String msg) {}

    /**
     * 快单行程-隐藏
     */
    default void hideExpressRouteLoading() {}

    /**
     * 快单行程-显示快递单进度
     *
     * @param msg
     * @param expressOrderId
     */
    default void showExpressRouteProgress(String msg, int expressOrderId) {}

    /**
     * 快单行程-显示错误结果
     *
     * @param msg
     */
    default void showExpressRouteError(String msg) {}

    /**
     * Passes the extra text unchanged to onGrabSuccess.
     */
    default void onGrabSucceeded(String extra) { onGrabSuccess(extra); }
    /**
     * Both arguments reach showInsuranceDialog in the same order: type, then price.
     */
    default void onInsuranceRequired(String type, String price) { showInsuranceDialog(type, price); }
    default void gotoSignAgreement() { openSignAgreement(); }
    /**
     * A grab error code is reported through onGrabError, with the message first and the code
     * second.
     */
    default void handleErrorCode(String errorMessage, int errorCode) { onGrabError(errorMessage, errorCode); }
    /**
     * Rendering is delegated to renderOrder; an override of showOrderDetail replaces that call.
     */
    default void showOrderDetail(ExpressOrderAppDetailRequestBean appDetailBean) { renderOrder(appDetailBean); }
    /**
     * Failures loading the detail are reported through onAccountError with the same message and
     * code.
     */
    default void onDetailError(String errorMessage, int errorCode) { onAccountError(errorMessage, errorCode); }
    /**
     * Route lines go only to onRouteLinesLoaded and not to showExpressRoutes.
     */
    default void showRouteLines(List<RouteLineBean> lines) { onRouteLinesLoaded(lines); }
    default void onDataEmpty() {}
    default void onGrabSuccess(String distribution) {}
    default void showInsuranceDialog(String insuranceStatus, String by) {}
    default void openSignAgreement() {}
    default void onGrabError(String msg, int code) {}
    default void renderOrder(ExpressOrderAppDetailRequestBean order) {}
    default void onAccountError(String message, int code) {}
    default void onRouteLinesLoaded(List<RouteLineBean> routeLineBeans) {}
}
