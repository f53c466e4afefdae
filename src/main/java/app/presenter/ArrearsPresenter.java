/*
 * Asks the server whether the worker still owes service fees, and tells the attached ArrearsView
 * to close once nothing is owed. The constructor binds the activity, setView supplies the view,
 * and checkArrears sends the request whose result drives the view.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.CheckArrearsBean;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.ArrearsView;

public class ArrearsPresenter extends BaseCorePresenter {

    public ArrearsView view;

    public ArrearsPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(ArrearsView view) {
        this.view =  view;
    }

    /**
     * 校验是否拖欠服务费
     */
    public void checkArrears() {
        // The view is touched only when the result reports no arrears. If fees are still owed or
        // the request fails, nothing is called, so whatever the view shows stays as it is.
        request(apiService.checkServiceFeeArrears(), new ApiCallback<CheckArrearsBean>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(CheckArrearsBean data) {
                // Once no arrears remain (e.g. after paying), the blocking tip closes.
                if(!data.isExist()) {
                    view.onClose();
                }
            }
        });
    }

}
