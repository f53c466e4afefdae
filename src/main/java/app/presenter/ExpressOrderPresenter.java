/*
 * Runs the worker's per-order actions (pickup, pickup photo submission, completion with a goods
 * photo, and completion notices) for any ExpressOrderView subtype. Each action builds its request
 * from the order number plus the current location when the UserManager session has one, then
 * updates the view. Most actions also post an OrderEvent on the EventBus carrying the order number
 * and a number fixed for that action. Subclasses share the view field that the constructor sets.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderCompleteBean;
import com.dalrotor.driver.bean.ExpressOrderPickupBean;

import java.util.HashMap;
import java.util.Map;

import app.account.ApiCallback;
import app.account.ApiStringCallback;
import app.account.UserManager;
import event.OrderEvent;
import base.BaseMvpPresenter;
import app.driver.view.ExpressOrderView;

public class ExpressOrderPresenter<V extends ExpressOrderView> extends BaseMvpPresenter<V> {

    /**
     * Setting the view here lets subclasses work without a separate setView call; setView can
     * replace it later.
     */
    public ExpressOrderPresenter(BaseCoreActivity app, V v) {
        attachActivity(app);
        this.view = v;
    }

    public void setView(V v) {
        this.view = v;
    }


    /**
     * 完成订单并拍照上传
     */
    public void completeOrder(final String orderNo, String goodsImg) {
        ExpressOrderCompleteBean expressOrderCompleteBean = new ExpressOrderCompleteBean();
        expressOrderCompleteBean.setOrderNo(orderNo);
        expressOrderCompleteBean.setGoodsImg(goodsImg);
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        // Location is sent as "longitude,latitude" (longitude first), e.g. "116.4,39.9".
        if (latLng != null) {
            expressOrderCompleteBean.setWorkerLocation(latLng.longitude + "," + latLng.latitude);
        }
        // Unlike the other actions, a failure here passes the server's code to the view through
        // showBaseCode. The callback's error message is flagged for display for every code except
        // 1410.
        request(apiService.completeExpressOrder(expressOrderCompleteBean), new ApiStringCallback<String>() {
            @Override
            public void onError(String errorMessage) {
                view.showBaseCode(getCode());
            }

            @Override
            public boolean shouldShowErrorMessage() {
                return getCode() != 1410;
            }

            @Override
            public void onSuccess(String s) {
                // On success the view gets the order number first, and then the OrderEvent with 4
                // is posted.
                view.showBaseMessage(orderNo);
                org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvent(orderNo, 4));
            }
        });
    }



    public void pickupOrder(String orderNo, int from) {
        ExpressOrderPickupBean expressOrderPickupBean = new ExpressOrderPickupBean();
        expressOrderPickupBean.setOrderNo(orderNo);
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        if (latLng != null) {
            expressOrderPickupBean.setWorkerLocation(latLng.longitude + "," + latLng.latitude);
        }
        // The response map is read for "rangeRadius" and "shipStatus", and an absent key reaches
        // showBaseResult as null. The caller's from value is passed through unchanged, and the
        // OrderEvent with 2 is posted before the view is updated.
        request(apiService.pickupExpressOrderV2(expressOrderPickupBean), new ApiCallback<Map<String, String>>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(Map<String, String> orderResult) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvent(orderNo, 2));
                view.showBaseResult(from, orderResult.get("rangeRadius"), orderResult.get("shipStatus"));
            }
        });
    }


    /**
     * 提交取货图片
     */
    public void submitPickupGoodsImg(String orderNo, String url, int from) {
        ExpressOrderPickupBean expressOrderPickupBean = new ExpressOrderPickupBean();
        expressOrderPickupBean.setOrderNo(orderNo);
        expressOrderPickupBean.setPickupGoodsImg(url);
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        if (latLng != null) {
            expressOrderPickupBean.setWorkerLocation(latLng.longitude + "," + latLng.latitude);
        }

        // Calls pickupExpressOrder with the photo URL set, whereas pickupOrder calls
        // pickupExpressOrderV2 without one. Success shows the state for from and posts OrderEvent
        // 3.
        request(apiService.pickupExpressOrder(expressOrderPickupBean), new ApiStringCallback<String>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String s) {
                view.showBaseState(from);
                org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvent(orderNo, 3));
            }
        });
    }


    public void sendCompleteNotice(boolean isSms,boolean isVoice,String orderNo,String phone,String name){
        //发送短信
        Map<String, Object> map = new HashMap<>();
        // isSms and isVoice are sent as given, so both, one or neither channel may be requested;
        // sendFromBusiness is fixed to "COMPLETE".
        map.put("isSms", isSms);
        map.put("isVoice", isVoice);
        map.put("orderNo", orderNo);
        map.put("phone", phone);
        map.put("toName", name);
        map.put("sendFromBusiness", "COMPLETE");


        // fromName is added only when the session holds worker info; otherwise the request goes
        // out without it.
        if (UserManager.INSTANCE.getSession().getWorkerInfo() != null) {
            map.put("fromName",UserManager.INSTANCE.getSession().getWorkerInfo().getRealName());
        }

        request(apiService.sendSmsTemplateToWorker(map), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {
            }

            // Loading display is turned off for this request, and both outcomes are ignored, so
            // the view is never told how the notice went.
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }



}
