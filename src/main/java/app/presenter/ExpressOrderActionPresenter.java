/*
 * Drives the actions on a single express order for an ExpressOrderActionView: taking it with the
 * agreement signed, loading its details, and planning its route. Each method sends one workerApi
 * request through subscribe and reports back through the view given to setView. A successful take
 * also fans out to other listeners: an OrderEvent on the default EventBus, a LiveDataBus value,
 * and a refresh of order statuses in RoutePlanManager.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.RouteRequestBean;

import java.util.List;

import app.account.ApiCallback;
import app.account.ApiStringCallback;
import app.account.UserManager;
import app.util.LiveDataBus;
import app.util.RoutePlanManager;
import base.BaseCorePresenter;
import org.greenrobot.eventbus.EventBus;
import event.OrderEvent;
import app.driver.view.ExpressOrderActionView;

public class ExpressOrderActionPresenter extends BaseCorePresenter {

    private ExpressOrderActionView view;

    public ExpressOrderActionPresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(ExpressOrderActionView view) {
        this.view = view;
    }

    /**
     * 签署协议并接单
     * @param orderNo 订单号
     */
    public void signAndTakeOrder(String orderNo) {
        ExpressOrderTakeBean expressOrderTakeBean = new ExpressOrderTakeBean();
        expressOrderTakeBean.setOrderNo(orderNo);
        // A value of 1 marks the agreement as signed in the take request.
        expressOrderTakeBean.setSignAgreement(1);
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();
        if (lastTimeLatLng != null) {
            // Location is sent as "longitude,latitude", e.g. longitude 116.4 and latitude 39.9
            // give "116.4,39.9"; with no last known location the field is left unset.
            expressOrderTakeBean.setWorkerLocation(lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        subscribe(workerApi.takeExpressOrder(expressOrderTakeBean), new ApiStringCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.onGrabSucceeded(result);
                // The success path notifies the view first, then broadcasts the order number on
                // EventBus with the value 1 and on the "codeInputNewOrderSuccess" LiveDataBus
                // channel, then asks RoutePlanManager to refetch order statuses.
                EventBus.getDefault().post(new OrderEvent(orderNo, 1));
                LiveDataBus.get().with("codeInputNewOrderSuccess").postValue(orderNo);
                RoutePlanManager.INSTANCE.fetchOrderStatuses();
            }

            @Override
            public void onFailure(int code,String e) {
                // The parent handling runs first; the codes below then add a view reaction: 2501
                // asks for insurance with type "2" and no message, 2500 with type "1" and the
                // server message, 1415 opens agreement signing, and any other code adds nothing.
                super.onFailure(code,e);
                if (code == 2501) {
                    view.onInsuranceRequired("2", "");
                } else if (code == 2500) {
                    view.onInsuranceRequired("1", e);
                } else if (code == 1415) {
                    view.gotoSignAgreement();
                }
            }

            @Override
            public void onError(String e) {
                view.handleErrorCode(e,getCode());
            }

            @Override
            public boolean isShowErrorDialog() {
                // True for every code except 1403 and 1409, so those two skip the error dialog.
                return getCode() != 1403 && getCode() != 1409;
            }
        });
    }

    /**
     * 获取订单详情
     * @param orderNo 订单号
     */
    public void fetchOrderDetail(String orderNo){
        ExpressOrderAppDetailBean expressOrderAppDetailBean = new ExpressOrderAppDetailBean();
        expressOrderAppDetailBean.setOrderNo(orderNo);
        subscribe(workerApi.postWorkerOrderDetail(expressOrderAppDetailBean), new ApiCallback<ExpressOrderAppDetailRequestBean>() {
            @Override
            public void onSuccess(ExpressOrderAppDetailRequestBean result) {
                view.showOrderDetail(result);
            }

            @Override
            public void onError(String e) {
                // Passes the message together with getCode() from this callback.
                view.onDetailError(e,getCode());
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
                view.onDataEmpty();
            }
        });
    }
}
