/*
 * Submits a referral code and loads the worker's referral info, passing each result to the
 * InvitationView. setView must be called first, because both callbacks use view directly.
 */
package app.presenter;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.InvitationView;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.CustomerRefcodeSetBean;
import com.dalrotor.driver.bean.CustomerRefcodeSetRequestBean;
import com.dalrotor.driver.bean.WorkerReferralInfoBean;

public class ReferralPresenter extends BaseCorePresenter {
    public InvitationView view;

    public void setView(InvitationView view) {
        this.view = view;
    }

    public ReferralPresenter(BaseCoreActivity context) {
        init(context);
    }

    public void setReferralCode(String code) {
        CustomerRefcodeSetBean custBean = new CustomerRefcodeSetBean();
        custBean.setReferralCode(code);
        // The generic toast is turned off, and the server message goes to showErrorTip instead, so
        // the error appears once in the view.
        execute(apiService.setCustomerRefcode(custBean), new ApiCallback<CustomerRefcodeSetRequestBean>() {
            @Override
            public void onSuccess(CustomerRefcodeSetRequestBean data) {
                view.onRefcodeSetSuccess(data);
            }

            @Override
            public void onFail(String message) {
                view.showErrorTip(message);
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }
        });

    }

    public void loadReferralInfo() {
        // Referral info goes to the view unchanged; a failure calls nothing here.
        execute(apiService.getReferralInfo(), new ApiCallback<WorkerReferralInfoBean>() {
            @Override
            public void onSuccess(WorkerReferralInfoBean data) {
                view.onReferralInfoLoaded(data);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
