/*
 * Express-order detail screen contract built on MessageView, with no default bodies. Every method
 * must be implemented, together with showMessage. These cover loading and empty states, detail,
 * the extras map, routes, count, status, state, progress and completion of the pickup image
 * upload.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;
import java.util.Map;

public interface ExpressOrderView2 extends MessageView {


    void showExpressOrderMessage(String msg);

    void showExpressOrderEmpty();

    void showExpressOrderDetail(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean);

    void showExpressOrderExtras(Map<String, String> stringStringMap);

    void showExpressOrderRoutes(List<RouteLineBean> routeListBeans);


    void showExpressOrderLoading();

    void showExpressOrderCount(int count);

    void showExpressOrderError(String msg);

    void showExpressOrderStatus(String onlineStatus);

    void hideExpressOrderLoading();

    void showExpressOrderProgress(int expressOrderId);

    void showExpressOrderState(int expressState);

    void onPickupImageUploaded();
}
