/*
 * Loads the list of exception types and submits exception reports for an order through
 * ExceptionReportView. reportException takes the worker's phone and current location from the
 * UserManager session, flattens the bean into a request map and reports success to the view. Both
 * requests return false from shouldShowError, and on failure they only hide the loading indicator.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExceptionListBean;
import com.dalrotor.driver.bean.OrdersExpressOrderExceptionReportBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseMvpPresenter;
import app.driver.view.ExceptionReportView;

public class ExceptionReportPresenter extends BaseMvpPresenter<ExceptionReportView> {


    public ExceptionReportPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(ExceptionReportView view) {
        this.view = view;
    }


    public void loadExceptionList() {
        request(apiService.getOrderExceptionList(), new ApiCallback<List<ExceptionListBean>>() {
            @Override
            public boolean shouldShowError() {
                return false;
            }

            @Override
            public void onError(String errorMessage) {
               // On failure the loading indicator is hidden and nothing else happens; on success
               // the list goes to showExceptionTypes unchanged.
               view.hideLoading();
            }

            @Override
            public void onSuccess(List<ExceptionListBean> data) {
                view.showExceptionTypes(data);
            }
        });
    }


    /**
     * 异常上报
     */
    public void reportException(OrdersExpressOrderExceptionReportBean ordersExpressOrderExceptionReportBean) {
        // When the session has worker info, its phone overwrites any userPhone already set on the
        // caller's bean, so the map carries the logged-in worker's phone. Without worker info, the
        // bean's own value is sent.
        if (UserManager.INSTANCE.getSession().getWorkerInfo() != null) {
            ordersExpressOrderExceptionReportBean.setUserPhone(UserManager.INSTANCE.getSession().getWorkerInfo().getPhone());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo",ordersExpressOrderExceptionReportBean.getOrderNo());
        map.put("exceptionDesc", ordersExpressOrderExceptionReportBean.getExceptionDesc());
        map.put("exceptionProof",ordersExpressOrderExceptionReportBean.getExceptionProof());
        map.put("userPhone",ordersExpressOrderExceptionReportBean.getUserPhone());
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        // A fix at exactly 0,0 is skipped like a missing one. For example, longitude 116.4 and
        // latitude 39.9 give "116.4,39.9", while 0.0,0.0 leaves the "location" key out entirely.
        if(latLng != null && (latLng.longitude != 0 || latLng.latitude != 0)) {
            map.put("location",latLng.longitude + "," + latLng.latitude);
        }
        map.put("type",ordersExpressOrderExceptionReportBean.getType());
        // Only success reaches the view, through onReportSuccess; the response string is not read.
        request(apiService.reportExpressException(map), new ApiCallback<String>() {
            @Override
            public boolean shouldShowError() {
                return false;
            }
            @Override
            public void onError(String errorMessage) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String data) {
                view.onReportSuccess();
            }
        });
    }

}
