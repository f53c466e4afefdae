/*
 * Drives the express-order action screen: each public method builds a request, hands the API
 * observable and an anonymous callback to the inherited subscribe, and forwards the response to
 * the view. attachView has to run before any response arrives, since every success path reads
 * view. Delivery, pickup, arrival and return stamp the worker's current location from UserManager
 * as "longitude,latitude". Delivery, pickup and arrival also post an OrderEvent on the EventBus
 * with states 4, 3 and 2 for the order number passed in.
 */
package app.presenter;

import android.annotation.SuppressLint;

import base.BaseMvpPresenter;
import org.greenrobot.eventbus.EventBus;
import app.account.ApiCallback;
import app.account.ApiStringCallback;
import app.account.UserManager;
import event.OrderEvent;
import app.driver.view.OrderActionListener;
import app.util.LiveDataBus;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.ExpressOrderCompleteBean;
import com.dalrotor.driver.bean.ExpressOrderPickupBean;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.RouteRequestBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the order action screen. The view comes from attachView and is used by every
 * callback.
 */
public class OrderActionPresenter extends BaseMvpPresenter<OrderActionListener> {

    public OrderActionPresenter(BaseCoreActivity activity) {
        attachActivity(activity);
    }

    public void attachView(OrderActionListener view) {
        this.view = view;
    }

    /**
     * On success the detail bean goes straight to onOrderLoaded; failures reach no view method, so
     * the screen keeps what it had.
     */
    public void loadOrderDetail(String orderNo) {
        ExpressOrderAppDetailBean request = new ExpressOrderAppDetailBean();
        request.setOrderNo(orderNo);
        subscribe(apiService.postWorkerOrderDetail(request),
                new ApiCallback<ExpressOrderAppDetailRequestBean>() {
                    @Override
                    public void onSuccess(ExpressOrderAppDetailRequestBean bean) {
                        view.onOrderLoaded(bean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /**
     * The location is read without a null check, so UserManager must already hold one when a
     * delivery is confirmed.
     */
    public void confirmDelivery(final String orderNo, String imgUrl) {
        ExpressOrderCompleteBean requestBean = new ExpressOrderCompleteBean();
        requestBean.setOrderNo(orderNo);
        requestBean.setGoodsImg(imgUrl);
        LatLng location = UserManager.INSTANCE.get().getLocation();
        // Longitude comes first: a location at latitude 39.9, longitude 116.4 is sent as
        // "116.4,39.9".
        requestBean.setWorkerLocation(location.longitude + "," + location.latitude);
        subscribe(apiService.completeExpressOrder(requestBean),
                new ApiStringCallback<String>() {
                    @Override
                    public void onSuccess(String orderNo2) {
                        view.onDeliveryComplete();
                        // The event carries the orderNo argument, not the string the server
                        // returns. The view is told before the event and the LiveDataBus notice
                        // go out.
                        EventBus.getDefault().post(new OrderEvent(orderNo, 4));
                        LiveDataBus.getInstance().with("codeInputNewOrderSuccess").postValue(orderNo);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The view gets the numeric code from getErrorCode rather than the message
                        // text.
                        view.onErrorCode(getErrorCode());
                    }

                    // Error code 1410 suppresses the toast. The view still gets the code through
                    // onErrorCode.
                    @Override
                    public boolean isShowErrorToast() {
                        return getErrorCode() != 1410;
                    }
                });
    }

    /**
     * Same location format as confirmDelivery. On success, state 3 is posted for this order.
     */
    public void confirmPickup(final String orderNo, String imgUrl) {
        ExpressOrderPickupBean requestBean = new ExpressOrderPickupBean();
        requestBean.setOrderNo(orderNo);
        requestBean.setPickupGoodsImg(imgUrl);
        LatLng location = UserManager.INSTANCE.get().getLocation();
        requestBean.setWorkerLocation(location.longitude + "," + location.latitude);
        // Pickup sends the image as pickupGoodsImg, where delivery uses goodsImg, and shares its
        // bean type with arrival.
        subscribe(apiService.pickupExpressOrder(requestBean),
                new ApiStringCallback<String>() {
                    @Override
                    public void onSuccess(String orderNo2) {
                        // Unlike delivery, no LiveDataBus notice follows, and failures are dropped
                        // without reaching the view.
                        view.onPickupComplete();
                        EventBus.getDefault().post(new OrderEvent(orderNo, 3));
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Arrival sends no image and posts to the V2 endpoint. The response map supplies shipStatus,
     * which is null when the key is absent and is passed through as is.
     */
    public void confirmArrival(final String orderNo) {
        ExpressOrderPickupBean requestBean = new ExpressOrderPickupBean();
        requestBean.setOrderNo(orderNo);
        LatLng location = UserManager.INSTANCE.get().getLocation();
        requestBean.setWorkerLocation(location.longitude + "," + location.latitude);
        subscribe(apiService.pickingExpressOrderV2(requestBean),
                new ApiCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> res) {
                        String shipStatus = res.get("shipStatus");
                        // Here the state-2 event is posted before the view is told, the reverse of
                        // pickup and delivery.
                        EventBus.getDefault().post(new OrderEvent(orderNo, 2));
                        view.onArrived(shipStatus);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Builds a plain map instead of a bean. The location is read up front but added as
     * workerLocation only when UserManager has a user; otherwise the request carries just the
     * order number and image.
     */
    public void confirmReturn(final String orderNo, String orderImgUrl) {
        Map<String, Object> map = new HashMap<>();
        UserManager.Companion user = UserManager.INSTANCE;
        LatLng location = user.get().getLocation();
        map.put("orderNo", orderNo);
        map.put("goodsReturnImg", orderImgUrl);
        if (user.get().getUser() != null) {
            map.put("workerLocation", location.longitude + "," + location.latitude);
        }
        subscribe(apiService.returnExpressOrder(map),
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.onReturnComplete(orderNo);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failures hand the error code to onStatusSync rather than to an error
                        // callback.
                        view.onStatusSync(getErrorCode());
                    }
                });
    }

    /**
     * onPayAmount is called only when the response is non-null and carries transferAmount; any
     * other response or an error leaves the view untouched.
     */
    public void requestTransfer(String orderNo) {
        subscribe(apiService.checkIsTransfer(orderNo),
                new ApiCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        if (map != null && map.containsKey("transferAmount")) {
                            view.onPayAmount(map.get("transferAmount"));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    public void loadOrderState(String orderNo) {
        subscribe(apiService.getFaceTransferButton(orderNo),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String number) {
                        // The server returns the action type as text. "2" becomes 2; a non-numeric
                        // or null value makes parseInt throw, the exception is printed, and the
                        // view still gets the default 0.
                        int count = 0;
                        try {
                            count = Integer.parseInt(number);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        view.onActionType(count);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * origin and waypoints go into the request bean as given. Success passes the lines through
     * unchanged, and any failure maps to onNoRoute.
     */
    public void planRoute(String origin, List<String> waypoints) {
        RouteRequestBean requestBean = new RouteRequestBean(origin, waypoints);
        subscribe(apiService.planRoute(requestBean),
                new ApiCallback<List<RouteLineBean>>() {

                    @Override
                    public void onSuccess(List<RouteLineBean> res) {
                        view.onRouteLines(res);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.onNoRoute();
                    }
                });
    }

    /**
     * sendType1 sets isSms and sendType2 sets isVoice, so both channels can be requested together.
     * sendFromBusiness is always "COMPLETE", and fromName is added only when a user is present.
     */
    public void sendSmartNotice(boolean sendType1, boolean sendType2, String orderNo, String toPhone, String toName) {
        Map<String, Object> param = new HashMap<>();
        param.put("isSms", sendType1);
        param.put("isVoice", sendType2);
        param.put("orderNo", orderNo);
        param.put("phone", toPhone);
        param.put("toName", toName);
        param.put("sendFromBusiness", "COMPLETE");
        UserManager.Companion user = UserManager.INSTANCE;
        if (user.get().getUser() != null) {
            param.put("fromName", user.get().getUser().getRealName());
        }
        // Success and failure both do nothing here, so the outcome is never passed to the view.
        subscribe(apiService.sendSmsTemplateToWorker(param),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String res) {
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }

                    @Override
                    public boolean isShowToast() {
                        return false;
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void payByBalance(Map<String, String> map) {
        // The caller's map goes to prepaidTransfer unchanged; errors are dropped.
        subscribe(apiService.prepaidTransfer(map),
                new ApiCallback<Map<String, String>>() {

                    // This map shadows the request parameter. The response, not the request, is
                    // what reaches onTransferSuccess.
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        view.onTransferSuccess(map);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

}
