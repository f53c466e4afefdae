/*
 * Loads the worker's wallet details for one month into WalletDetailView. The isLoadHistory flag
 * chooses between the deposit process endpoint and the wallet detail endpoint; both return the
 * same bean and feed the same view method.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.WalletDetailView;

public class WalletDetailPresenter extends BaseCorePresenter {

    public WalletDetailView view;

    public WalletDetailPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(WalletDetailView view) {
        this.view = view;
    }

    public void loadWalletDetail(String yearMonth, boolean isLoadHistory) {
        // yearMonth is passed unchanged to whichever endpoint is chosen, and a failure leaves the
        // view untouched.
        request(isLoadHistory ?
                        apiService.getDepositProcessDetail(yearMonth)
                        : apiService.getWalletDetailInfo(yearMonth), new ApiCallback<WorkerWalletDetailInfoRequestBean>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(WorkerWalletDetailInfoRequestBean data) {
                view.showWalletDetail(data);
            }
        });
    }
}
