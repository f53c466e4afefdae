/*
 * Handles the waiting-order list. loadWaitingOrders fetches orders near the worker and hands them,
 * sorted, to the OnRefreshListener. takeOrder grabs one order and announces success through the
 * view, an EventBus OrderEvent and a route-plan refresh. Both methods read the location from the
 * user session and send it as "longitude,latitude".
 */
package app.presenter;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import org.greenrobot.eventbus.EventBus;
import event.OrderEvent;
import app.util.RoutePlanManager;
import app.util.WorkerOrderSorter;
import app.driver.view.OnRefreshListener;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.hawk.Hawk;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;

import java.util.List;

public class OrderPresenter extends BaseCorePresenter {

    public OnRefreshListener view;

    public void setView(OnRefreshListener view) {
        this.view = view;
    }

    public OrderPresenter(BaseCoreActivity context) {
        init(context);
    }

    /**
     * The agreement flag is always sent as 1. pos is not sent; it is only handed back to the view
     * with the result.
     */
    public void takeOrder(String orderNo, int pos) {
        ExpressOrderTakeBean body = new ExpressOrderTakeBean();
        body.setOrderNo(orderNo);
        body.setSignAgreement(1);

        LatLng loc = UserManager.INSTANCE.getSession().getLocation();
        if (loc != null) {
            // Longitude comes first, so latitude 39.9 and longitude 116.4 are sent as
            // "116.4,39.9".
            body.setWorkerLocation(loc.longitude + "," + loc.latitude);
        }

        execute(apiService.takeExpressOrder(body), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the view is told first, then an OrderEvent with code 1 is posted,
                // then route-plan order statuses are refetched.
                view.onGrabSuccess(data, orderNo, pos);
                EventBus.getDefault().post(new OrderEvent(orderNo, 1));
                RoutePlanManager.INSTANCE.fetchOrderStatuses();

            }

            @Override
            public boolean shouldShowErrorToast() {
                // Codes 1403 and 1409 skip the generic toast, but onFail still passes them to
                // onGrabError.
                return !(getErrorCode() == 1403 || getErrorCode() == 1409);
            }

            @Override
            public void onFail(String message) {
                view.onGrabError(message, getErrorCode(), orderNo);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // 2501 sends event "2", 2500 sends event "1" with the server message, and 1415
                // opens agreement signing. Other codes add nothing here.
                if (code == 2501) {
                    view.onGrabOrderEvent("2", "");
                } else if (code == 2500) {
                    view.onGrabOrderEvent("1", msg);
                } else if (code == 1415) {
                    view.openSignAgreement();
                }
            }
        });
    }

    public void loadWaitingOrders(int sortType) {
        final WorkerWaitTakePageBean body = new WorkerWaitTakePageBean();
        body.setSortType(1);
        Hawk.get("homeWaitFilter", false);
        LatLng loc = UserManager.INSTANCE.getSession().getLocation();
        if (loc != null) {
            // A location of exactly 0,0 counts as unknown and is left out of the request.
            if (loc.longitude != 0 || loc.latitude != 0) {
                body.setWorkerLocation(loc.longitude + "," + loc.latitude);
            }
        }
        execute(apiService.listWorkerWaitTakeOrders(body), new ApiCallback<List<WorkerWaitTakePageRequestBean.ListBean>>() {
            @Override
            public void onSuccess(List<WorkerWaitTakePageRequestBean.ListBean> data) {
                // 剩余时间超过999毫秒的订单换算成倒计时结束时刻
                if (data != null && data.size() > 0) {
                    for (WorkerWaitTakePageRequestBean.ListBean sData : data) {
                        if (sData.getSnatchOrdersCountdownTimeEnd() != null) {
                            // For example, a value of 30000 read at time T gives countDownTime
                            // T+30000. A value of 999 or less, or null, leaves countDownTime
                            // unset.
                            if (sData.getSnatchOrdersCountdownTimeEnd() > 999L) {
                                sData.setCountDownTime(System.currentTimeMillis() +
                                        (sData.getSnatchOrdersCountdownTimeEnd()));
                            }
                        }
                    }
                }
                // A non-empty list is sorted with the caller's sortType; a null or empty list is
                // passed on as is.
                if (data != null && data.size() > 0) {
                    view.onOrdersLoaded(WorkerOrderSorter.INSTANCE.sortWorkers(data,
                            sortType));
                } else {
                    view.onOrdersLoaded(data);
                }
            }

            @Override
            public void onFail(String message) {
                // Error 2007 is shown as an empty result (null). Other failures only end the
                // refresh.
                if (getErrorCode() == 2007) {
                    view.onOrdersLoaded(null);
                } else {
                    view.onRefreshFinish();
                }
            }


            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

}
