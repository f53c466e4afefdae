/*
 * Handles auto-dispatched orders for a DispatchView: loading the push detail, taking or refusing
 * the order, and planning its route. Every request except the route plan carries the worker's last
 * known location when UserManager has one, as a "longitude,latitude" string. Results and failures
 * go to the view given to setView, and a successful take also posts an OrderEvent on EventBus and
 * has RoutePlanManager refetch order statuses.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.RouteRequestBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import app.util.RoutePlanManager;
import base.BaseCorePresenter;
import org.greenrobot.eventbus.EventBus;
import event.OrderEvent;
import app.driver.view.DispatchView;

public class ExpressOrderPresenter2 extends BaseCorePresenter {

    private DispatchView view;

    public ExpressOrderPresenter2(BaseCoreActivity activity) {
        super();
        attach(activity);
    }

    public void setView(DispatchView view) {
        this.view = view;
    }

    /**
     * 申请接单
     */
    public void takeOrder(String orderNo) {
        ExpressOrderTakeBean expressOrderTakeBean = new ExpressOrderTakeBean();
        expressOrderTakeBean.setOrderNo(orderNo);
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();
        if (lastTimeLatLng != null) {
            // With longitude 121.5 and latitude 31.2 the field becomes "121.5,31.2"; without a
            // known location it stays unset.
            expressOrderTakeBean.setWorkerLocation(lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        subscribe(workerApi.takeAutoDispatchOrder(expressOrderTakeBean), new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.onTakeOrderSuccess(result);
                EventBus.getDefault().post(new OrderEvent(orderNo, 1));
                // Unlike a refusal, a successful take notifies other screens: the EventBus event
                // carries the order number and the value 1.
                RoutePlanManager.INSTANCE.fetchOrderStatuses();
            }

            @Override
            public void onError(String e) {
                view.onTakeOrderError(e, getCode());
            }

            @Override
            public boolean isShowErrorDialog() {
                // Returns false only for codes 1403 and 1409, turning off the error dialog for
                // them; onTakeOrderError still receives the message and code.
                return getCode() != 1403 && getCode() != 1409;
            }
        });
    }

    /**
     * 拒绝接单
     * @param orderNo 订单号
     * @param refuseType 拒绝类型
     */
    public void refuseOrder(String orderNo, int refuseType) {
        ExpressOrderTakeBean exception = new ExpressOrderTakeBean();
        exception.setOrderNo(orderNo);
        // The refusal type comes from the caller and is sent unchanged alongside the order number.
        exception.setRefuseType(refuseType);
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();
        if (lastTimeLatLng != null) {
            exception.setWorkerLocation(lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        subscribe(workerApi.refuseAutoDispatchOrder(exception), new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.onRefuseOrderSuccess();
            }

            @Override
            public void onError(String e) {
                // Neither refusal callback passes the result or error text on; the view learns
                // only which outcome occurred.
                view.onRefuseOrderError();
            }

            @Override
            public boolean isShowErrorDialog() {
                return getCode() != 1403 && getCode() != 1409;
            }
        });
    }

    /**
     * 获取路线规划
     * @param orderNo 订单号
     * @param latLng 经纬度列表
     */
    public void fetchRouteLines(String orderNo, List<String> latLng){
        RouteRequestBean routeRequestBean = new RouteRequestBean(orderNo, latLng);
        subscribe(workerApi.planRoute(routeRequestBean), new ApiCallback<List<RouteLineBean>>() {
            @Override
            public void onSuccess(List<RouteLineBean> result) {
                view.showRouteLines(result);
            }

            @Override
            public void onError(String e) {
                // A failed route plan is reported without its message.
                view.onRouteLinesError();
            }
        });
    }

    /**
     * 获取自动派单详情
     */
    public void autoDispatchOrder(String orderNo,String relatedFlag) {
        // Request parameters go in a plain map rather than a bean; the keys are orderNo,
        // compelFlag and, only when a location is known, workerLocation.
        Map<String, String> map = new HashMap<>();
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();

        if (lastTimeLatLng != null) {
            map.put("workerLocation", lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        map.put("orderNo", orderNo);
        // The relatedFlag argument is sent under the key "compelFlag".
        map.put("compelFlag", relatedFlag);
        subscribe(workerApi.getAutoDispatchPushDetail(map), new ApiCallback<AutoDispatchOrderBean>() {
            @Override
            public void onSuccess(AutoDispatchOrderBean result) {
                view.showAutoDispatch(result);
            }

            @Override
            public void onError(String e) {
                view.onAutoDispatchError(e, getCode());
            }
        });
    }
}
