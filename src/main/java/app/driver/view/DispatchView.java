package app.driver.view;

import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;

import base.BaseView;

/**
 * Route status and route progress share one signature: deliveryCount comes as a String and
 * onlineStatus as an int, so both callbacks must accept them in that order.
 */
public interface DispatchView extends BaseView {

    /**
     * 展示工作状态
     *
     * @param deliveryCount
     * @param onlineStatus
     */
    void showRouteStatus(String deliveryCount, int onlineStatus);

    /**
     * 行程列表
     *
     * @param routeListBeans
     */
    void showRouteLines(List<RouteLineBean> routeListBeans);

    /**
     * 行程加载
     */
    void showRouteLoading();

    /**
     * 行程隐藏
     */
    void hideRouteLoading();

    /**
     * 自动配送
     *
     * @param autoDispatchOrderBean
     */
    void showAutoDispatch(AutoDispatchOrderBean autoDispatchOrderBean);

    /**
     * 空行程
     */
    void showRouteEmpty();

    /**
     * 显示行程进度
     *
     * @param deliveryCount
     * @param onlineStatus
     */
    void showRouteProgress(String deliveryCount, int onlineStatus);

    /**
     * 显示消息
     *
     * @param msg
     */
    void showRouteMessage(String msg);

}
