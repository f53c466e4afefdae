/*
 * Fetches the worker's info, stores it in the session, and routes the screen from it. The screen
 * either shows name and phone, or goes to a destination chosen by registration status.
 */
package app.presenter;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import constant.RegisterStatusConstants;
import app.driver.view.WorkerInfoView;
import com.orhanobut.hawk.Hawk;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;

/**
 * 后台审核状态检查 presenter
 */
public class WorkerInfoPresenter2 extends BaseCorePresenter {
    public WorkerInfoView view;

    public void setView(WorkerInfoView view) {
        this.view = view;
    }

    public WorkerInfoPresenter2(BaseCoreActivity context) {
        init(context);
    }

    /**
     * With showDetail true, only name and phone are shown. Otherwise the status is compared in
     * order with the first three STATUSES entries. Any other value sets "isAudit" to true in Hawk
     * and goes home.
     */
    public final void showAuditStatus(WorkerInfoBean body, boolean showDetail) {
        if (body == null)
            return;

        String str = body.getRealName();
        String phone = body.getPhone();
        if (showDetail) {
            view.showPersonInfo(str, phone);
        } else {
            if (body.getRegisterStatus() == RegisterStatusConstants.STATUSES[0]) {
                view.navigateToOrder();
            } else if (body.getRegisterStatus() == RegisterStatusConstants.STATUSES[1]) {
                view.onUnderReview();
            } else if (body.getRegisterStatus() == RegisterStatusConstants.STATUSES[2]) {
                view.onAuditFailed(body);
            } else {
                Hawk.put("isAudit", true);
                view.navigateHome();
            }
        }
    }

    public void loadWorkerInfo(boolean showDetail) {
        execute(apiService.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public void onFail(String message) {
                // Every failure shows the network-busy state, and the session is left unchanged.
                view.onNetworkBusy();
            }

            @Override
            public void onSuccess(WorkerInfoBean data) {
                // The session is updated before routing, so screens opened from showAuditStatus
                // see the new info.
                UserManager.INSTANCE.getSession().setWorkerInfo(data);
                showAuditStatus(data, showDetail);
            }
        });
    }

}
