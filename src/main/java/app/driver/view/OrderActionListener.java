package app.driver.view;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.RouteLineBean;

import java.util.List;
import java.util.Map;

import view.BaseMvpView;

/** The in-progress order screen: results of the order actions its presenter runs. */
public interface OrderActionListener extends BaseMvpView {
    void onOrderLoaded(ExpressOrderAppDetailRequestBean order);

    void onTransferSuccess(Map<String, String> result);

    void onPayAmount(String paymentType);

    void onPickupComplete();

    void onDeliveryComplete();

    void onReturnComplete(String returnOrderNo);

    void onActionType(int type);

    void onErrorCode(int errorCode);

    void onStatusSync(int errorCode);

    void onNoRoute();

    void onRouteLines(List<RouteLineBean> routeLines);

    void onArrived(String arrivedStatus);
}
