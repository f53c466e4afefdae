package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;

import base.BaseView;

/**
 * Loading, message and error callbacks cover the route screen; only the message callback also
 * carries a code.
 */
public interface ExpressOrderActionView extends BaseView {


    void showExpressRouteDetail(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean);


    /**
     * deliveryStatus arrives as a String and workerStatus as an int.
     */
    void showExpressRouteStatus(String deliveryStatus, int workerStatus);

    void showExpressRoutes(List<RouteLineBean> routeListBeans);

    /**
     * 快单行程-加载
     */
    void showExpressRouteLoading();

    /**
     * 快单行程-消息
     *
     * @param code
     * @param msg
     */
    void showExpressRouteMessage(String code, String msg);

    /**
     * 快单行程-隐藏
     */
    void hideExpressRouteLoading();

    /**
     * 快单行程-显示快递单进度
     *
     * @param msg
     * @param expressOrderId
     */
    void showExpressRouteProgress(String msg, int expressOrderId);

    /**
     * 快单行程-显示错误结果
     *
     * @param msg
     */
    void showExpressRouteError(String msg);

}
