/*
 * Registration view built on MessageView. The referral-code check, register result and district
 * display hooks default to doing nothing. The callbacks for dialog dismissal, upload reset, the
 * referral check result, the register result, districts loaded and upload success must be
 * implemented, along with showMessage.
 */
package app.driver.view;

import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;

import java.util.List;

public interface RegisterView extends MessageView {

    default void checkRefcode(WorkerRefcodeCheckRequestBean workerRefcodeCheckRequestBean) {}

    default void showRefcodeEmpty() {}

    default void showRegisterResult(RegisterBackBean registerBackBean) {}

    default void showDistricts(List<DistrictsDataBean> districtsDataBeans) {}

    default void hideDistricts() {}

    void onDialogDismissed();
    void resetUploadingState();
    void onReferralCodeChecked(WorkerRefcodeCheckRequestBean bean);
    void onRegisterResult(RegisterBackBean bean);
    void onDistrictsLoaded(List<DistrictsDataBean> list);
    void onUploadSuccess(String url);
}
