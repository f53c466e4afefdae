package presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import java.util.HashMap;
import java.util.Map;

import app.account.ApiCallback;
import app.driver.view.OrderTabDetailsDoneView;
import base.BaseMvpPresenter;

/**
 * Presenter of the finished-order screen: loads the order detail and sets or removes the order's
 * AI mark (api/orders/expressOrderMark/markOrder, cancelMarkOrder). The activity calls enableAiTag /
 * disableAiTag with the order's current flag, so enableAiTag removes the mark and disableAiTag sets it.
 */
public class OrderTabDetailsDonePresenter extends BaseMvpPresenter<OrderTabDetailsDoneView> {

    public OrderTabDetailsDonePresenter(BaseCoreActivity activity) {
        // The view is set separately through attachView. Every callback checks it for null, so
        // answers arriving without a view are dropped.
        attach(activity);
    }

    public void attachView(OrderTabDetailsDoneView view) {
        this.view = view;
    }

    public void loadOrderDetail(String orderNo) {
        ExpressOrderAppDetailBean request = new ExpressOrderAppDetailBean();
        request.setOrderNo(orderNo);
        request(workerApi.postWorkerOrderDetail(request), new ApiCallback<ExpressOrderAppDetailRequestBean>() {
            @Override
            public void onSuccess(ExpressOrderAppDetailRequestBean data) {
                if (view != null) {
                    view.showOrderDetail(data);
                }
            }

        });
    }

    /** Reloads the detail, whose fee fields carry the order's amounts. */
    public void checkAmount(String orderNo) {
        // Issues the same request as loadOrderDetail. The view receives it through
        // showOrderDetail.
        loadOrderDetail(orderNo);
    }

    /**
     * Called with the order's current flag (OrderDetailsDoneViewLayout posts isAiTagOrderFlag on "aiTagEvent"):
     * true, the order is marked, so the tap ("取消标记") removes the mark.
     */
    public void enableAiTag(String orderNo) {
        // cancelMarkOrder removes the mark. onMarkResult gets true, the flag value this method is
        // called with.
        request(workerApi.cancelMarkOrder(orderBody(orderNo)), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.onMarkResult(true);
                }
            }

            @Override
            public boolean isShowErrorToast() {
                // No toast, because the error reaches the view through onActionError, which shows
                // it once.
                return false;
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.onActionError(message);
                }
            }
        });
    }

    /** Called when the order is not marked (flag false): the tap ("标记") marks it. */
    public void disableAiTag(String orderNo) {
        // markExpressOrder sets the mark. onMarkResult gets false, the flag value this method is
        // called with.
        request(workerApi.markExpressOrder(orderBody(orderNo)), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    view.onMarkResult(false);
                }
            }

            @Override
            public boolean isShowErrorToast() {
                return false;
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.onActionError(message);
                }
            }
        });
    }

    private static Map<String, String> orderBody(String orderNo) {
        // A body with the single key "orderNo". A null order number is put in as a null value.
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        return body;
    }
}
