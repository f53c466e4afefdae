/*
 * Referral view with three required methods: the referral code, the customer referral code request
 * and the worker's referral info.
 */
package app.driver.view;

import com.dalrotor.driver.bean.CustomerRefcodeSetRequestBean;
import com.dalrotor.driver.bean.WorkerReferralInfoBean;

import base.BaseView;

public interface ReferralView extends BaseView {

    void showReferralCode(String code);

    void setCustomerRefcode(CustomerRefcodeSetRequestBean referralCode);

    void showReferralInfo(WorkerReferralInfoBean workerReferralInfoBean);
}
