/*
 * Loads and toggles an express order for an ExpressActionView. The view is a public field set
 * through setView, and each request's success result is pushed to it: the detail bean, a message
 * string, or an enabled flag from marking and unmarking the order. The view must be set before any
 * response arrives, since every success path reads it.
 */
package app.presenter;

import android.util.Log;

import base.BaseCorePresenter;
import app.account.ApiCallback;
import app.driver.view.ExpressActionView;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BaseCorePresenter {

    public ExpressActionView view;

    public OrderDetailPresenter(BaseCoreActivity activity) {
        attachActivity(activity);
    }

    public void setView(ExpressActionView view) {
        this.view = view;
    }

    /**
     * Failures are only written to the Android log with the message text; the view is not told.
     */
    public void loadOrderDetail(String orderNo) {
        ExpressOrderAppDetailBean requestBean = new ExpressOrderAppDetailBean();
        requestBean.setOrderNo(orderNo);
        subscribe(apiService.postWorkerOrderDetail(requestBean),
                new ApiCallback<ExpressOrderAppDetailRequestBean>() {
                    @Override
                    public void onSuccess(ExpressOrderAppDetailRequestBean requestBean) {
                        view.showExpressAction(requestBean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.e("fsfds", errorMsg);
                    }
                });
    }

    /**
     * Sends the order number to createIncomeByWorker and shows whatever string it returns as a
     * message; failures are ignored.
     */
    public void loadOrderStatus(String orderNo) {
        ExpressOrderAppDetailBean requestBean = new ExpressOrderAppDetailBean();
        requestBean.setOrderNo(orderNo);
        subscribe(apiService.createIncomeByWorker(requestBean),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        view.showExpressActionMessage(message);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * The action is enabled only after the server accepts the mark; on failure the view keeps its
     * previous state.
     */
    public void startOrder(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        subscribe(apiService.markExpressOrder(map),
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        view.setExpressActionEnabled(true);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Mirror of startOrder: a successful unmark disables the action, and a failed one leaves it as
     * it was.
     */
    public void stopOrder(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        subscribe(apiService.cancelMarkOrder(map),
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        view.setExpressActionEnabled(false);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

}
