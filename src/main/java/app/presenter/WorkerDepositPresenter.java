/*
 * Loads deposit details for the DepositDetailView and starts a deposit recharge. submitRecharge
 * picks the payment channel and asks the server for a prepaid order. It then hands the
 * "prePaidResult" value to AlipayHelper or WxPayHelper, together with the presenter's activity.
 */
package app.presenter;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import app.driver.view.DepositDetailView;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.PayMethod;
import com.dalrotor.driver.bean.WorkerDepositDetailBean;
import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;
import com.dalrotor.driver.bean.WorkerDepositRechargeBean;

import java.util.Map;

import util.AlipayHelper;
import util.WxPayHelper;

public class WorkerDepositPresenter extends BaseCorePresenter {
    public DepositDetailView view;

    public void setView(DepositDetailView view) {
        this.view = view;
    }

    public WorkerDepositPresenter(BaseCoreActivity context) {
        init(context);
    }

    public void release() {

    }


    /**
     * showFirst is not sent; it is only handed back with the loaded detail.
     */
    public void loadDepositDetail(WorkerDepositDetailBean detailBean, boolean showFirst) {
        execute(apiService.getDepositDetail(detailBean), new ApiCallback<WorkerDepositDetailRequestBean>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(WorkerDepositDetailRequestBean data) {
                view.onDepositDetailLoaded(data,showFirst);
            }
        });



    }

    public void submitRecharge(String payType) {
        final WorkerDepositRechargeBean rechargeBean = new WorkerDepositRechargeBean();
        // Needs worker info already in the session. Payment method 1 forces the "wxpay2" channel
        // and ignores payType; any other method sends payType as given.
        if ((UserManager.INSTANCE.getSession().getWorkerInfo()).getPaymentMethod()== 1) {
            rechargeBean.setChannelTypeEnum("wxpay2");
        } else {
            rechargeBean.setChannelTypeEnum(payType);
        }
        rechargeBean.setPlatformType("ANDROID");
        execute(apiService.rechargeDeposit(rechargeBean), new ApiCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> data) {
                // The channel is read back from the request. Only a value equal to the Alipay
                // method text uses AlipayHelper; anything else, including "wxpay2", uses
                // WxPayHelper.
                if (PayMethod.Alipay.getMethodText().equals(rechargeBean.getChannelTypeEnum())) {
                    AlipayHelper.INSTANCE.pay(activity, data.get("prePaidResult"));
                } else {
                    WxPayHelper.INSTANCE.pay(activity, data.get("prePaidResult"));
                }
            }
        });

    }

}
