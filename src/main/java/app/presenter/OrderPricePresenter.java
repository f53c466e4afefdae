/*
 * Fetches price packages and computes an order price for a MainView, one workerApi call each, with
 * results going to the view given to setView.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.bean.CalculateOrderPriceBean;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.MainView;

public class OrderPricePresenter extends BaseCorePresenter {

    private MainView view;

    public OrderPricePresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(MainView view) {
        this.view = view;
    }

    /**
     * 查询所有套餐信息
     */
    public void fetchAllPricePackages() {
        // No flags override the default loading or error behavior for either request in this
        // class.
        subscribe(workerApi.getAllPricePackage(), new ApiCallback<AllPricePackageRequestBean>() {
            @Override
            public void onSuccess(AllPricePackageRequestBean result) {
                view.onPricePackageLoaded(result);
            }

            @Override
            public void onError(String e) {
                // Package failures go to showError, whereas calculateOrderPrice reports its
                // failures through showToast.
                view.showError(e);
            }
        });
    }

    /**
     * 计算价格信息
     */
    public void calculateOrderPrice(CalculateOrderPriceBean bean) {
        // The caller builds the full price request; it is sent as given and the result passed
        // unchanged to onOrderPriceCalculated.
        subscribe(workerApi.calculateOrderPrice(bean), new ApiCallback<CalculateOrderPriceRequestBean>() {
            @Override
            public void onSuccess(CalculateOrderPriceRequestBean result) {
                view.onOrderPriceCalculated(result);
            }

            @Override
            public void onError(String e) {
                view.showToast(e);
            }
        });
    }


}
