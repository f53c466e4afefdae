package app.driver.view;

import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;

/**
 * Does not extend BaseView; implementors get only these four callbacks.
 */
public interface MainView {

    void showPackageError(String msg);

    void showPackageMessage(String msg);

    void showAllPackages(AllPricePackageRequestBean allPricePackageRequestBean);

    void showOrderPrice(CalculateOrderPriceRequestBean calculateOrderPriceRequestBean);

}
