/*
 * Loads one order's detail for a cancel flow and hands it to a CancelTipCallback: the detail on
 * success, or the error message and code so the view can offer a retry.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.CancelTipCallback;

public class ExpressOrderDetailPresenter extends BaseCorePresenter {

    private CancelTipCallback view;

    public ExpressOrderDetailPresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(CancelTipCallback view) {
        this.view = view;
    }

    /**
     * 查询订单详情
     */
    public void fetchOrderDetail(String workerNo){
        // The argument is passed straight to getOrderDetailForCancel; setView must have been
        // called before the response arrives.
        subscribe(workerApi.getOrderDetailForCancel(workerNo), new ApiCallback<ExpressOrderAppDetailRequestBean>() {
            @Override
            public void onSuccess(ExpressOrderAppDetailRequestBean result) {
                view.showOrderDetail(result);
            }

            @Override
            public void onError(String e) {
                view.showRetryButton(e,getCode());
            }
        });
    }
}
