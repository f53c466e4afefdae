/*
 * Fetches one page of the worker's express orders and passes the page, or the failure, back to
 * ExpressOrderListView together with the caller's flag. It inherits the per-order actions and view
 * wiring of ExpressOrderPresenter.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderAppListPageBean;
import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;

import app.account.ApiCallback;
import app.driver.view.ExpressOrderListView;

public class ExpressOrderListPresenter extends ExpressOrderPresenter<ExpressOrderListView> {

    public ExpressOrderListPresenter(BaseCoreActivity app, ExpressOrderListView expressOrderListView) {
        super(app, expressOrderListView);

    }

    /**
     * The boolean b is not read here. It is handed back unchanged in both outcomes: to
     * onOrdersLoaded on success and to onLoadMoreResult on failure, so the view gets back the flag
     * it passed.
     */
    public void loadOrderList(ExpressOrderAppListPageBean expressOrderAppListPageBean, boolean b) {
        request(apiService.listExpressOrderAppPageForWorker(expressOrderAppListPageBean), new ApiCallback<ExpressOrderAppListPageRequestBean>() {
            @Override
            public boolean shouldShowError() {
                return false;
            }

            @Override
            public void onError(String errorMessage) {
                view.onLoadMoreResult(b);
            }

            @Override
            public void onSuccess(ExpressOrderAppListPageRequestBean s) {
                view.onOrdersLoaded(s, b);
            }
        });
    }




}
