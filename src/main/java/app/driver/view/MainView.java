/*
 * Price package and order price view contract that does not extend BaseView, so it declares its
 * own showToast and showError. The four show methods default to doing nothing. Toast, error and
 * the two loaded-result callbacks must be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;

public interface MainView {

    default void showPackageError(String msg) {}

    default void showPackageMessage(String msg) {}

    default void showAllPackages(AllPricePackageRequestBean allPricePackageRequestBean) {}

    default void showOrderPrice(CalculateOrderPriceRequestBean calculateOrderPriceRequestBean) {}

    void showToast(String msg);
    void showError(String errMsg);
    void onPricePackageLoaded(AllPricePackageRequestBean allPricePackageRequestBean);
    void onOrderPriceCalculated(CalculateOrderPriceRequestBean calculateOrderPriceBean);
}
