package app.driver.view;

import com.dalrotor.driver.bean.CustomerRefcodeSetRequestBean;
import com.dalrotor.driver.bean.WorkerReferralInfoBean;

import base.BaseView;

/** The invitation screen: the rider's referral info, or an error to show. */
public interface InvitationView extends BaseView {
    void onReferralInfoLoaded(WorkerReferralInfoBean data);

    void showErrorTip(String message);

    void onRefcodeSetSuccess(CustomerRefcodeSetRequestBean data);
}
