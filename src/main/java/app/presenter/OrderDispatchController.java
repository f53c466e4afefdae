/*
 * Lists the worker's in-progress orders for one express status and uploads return photos,
 * reporting to an OrderCallback view passed in at construction. A listing for WAIT_PICKUP or
 * DISTRIBUTION also posts an EventCheck on the EventBus before the view gets the data, and a
 * failed listing hides the in-progress display.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import org.greenrobot.eventbus.EventBus;
import app.account.ApiCallback;
import app.account.UserManager;
import app.driver.view.OrderCallback;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.EventCheck;
import com.dalrotor.driver.bean.OrderInProgressResponse;

import java.util.HashMap;
import java.util.Map;

public class OrderDispatchController extends ExpressOrderPresenter<OrderCallback> {

    public OrderDispatchController(BaseCoreActivity activity, OrderCallback view) {
        super(activity, view);
    }

    public void loadOrderStatus(final String status) {
        // The status is the only filter, so a capacity of 1 fits the single entry.
        Map<String, String> request = new HashMap<>(1);
        request.put("expressStatus", status);
        subscribe(apiService.listInProgressOrdersForWorker(request),
                new ApiCallback<OrderInProgressResponse>() {
                    @Override
                    public void onSuccess(OrderInProgressResponse data) {
                        // status is compared inside the callback, so it must be non-null when the
                        // response arrives.
                        if (status.equals("WAIT_PICKUP") || status.equals("DISTRIBUTION")) {
                            EventBus.getDefault().post(new EventCheck("1"));
                        }
                        view.showOrderInProgress(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.hideOrderInProgress();
                    }

                    @Override
                    public boolean isShowLoading() {
                        return false;
                    }
                });
    }

    /**
     * Sends a return photo like a plain order return, but workerLocation is added only when both a
     * user and a location are present, so a missing location just omits the field. Success reports
     * the order number back and failure the error code.
     */
    public void uploadReturnImage(final String orderNo, String orderImgUrl) {
        Map<String, Object> map = new HashMap<>();
        UserManager.Companion user = UserManager.INSTANCE;
        LatLng location = user.get().getLocation();
        map.put("orderNo", orderNo);
        map.put("goodsReturnImg", orderImgUrl);
        if (user.get().getUser() != null && location != null) {
            map.put("workerLocation", location.longitude + "," + location.latitude);
        }
        subscribe(apiService.returnExpressOrder(map),
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.showOrderInProgressMessage(orderNo);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.showOrderInProgressState(getErrorCode());
                    }
                });
    }

}
