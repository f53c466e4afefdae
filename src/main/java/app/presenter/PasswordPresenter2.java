/*
 * Covers the password change flow. sendPasswordCode asks for an SMS code and, on success, saves
 * the phone, the send time and the returned code uuid in Hawk and in codeUuid. changePassword
 * submits the filled form and tells the view on success.
 */
package app.presenter;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.PasswordView2;
import com.orhanobut.hawk.Hawk;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.BaseBean;
import com.dalrotor.driver.bean.LoginRequestBean;
import com.dalrotor.driver.bean.ModifyPasswordBean;

public class PasswordPresenter2 extends BaseCorePresenter {

    public PasswordView2 view;

    public void setView(PasswordView2 view) {
        this.view = view;
    }

    public PasswordPresenter2(BaseCoreActivity context) {
        init(context);
    }

    /**
     * Set by a successful sendPasswordCode and null until then.
     */
    public String codeUuid;

    public void changePassword(ModifyPasswordBean passwordFill) {
        execute(apiService.updatePassword(passwordFill), new ApiCallback<String>() {
            @Override
            public void onFail(String message) {
            }

            @Override
            public void onSuccess(String data) {
                view.onPasswordChanged();
            }
        });
    }

    public void sendPasswordCode(String phone,String code,String code1) {
        LoginRequestBean body = new LoginRequestBean();
        // The device number is the stored "imei" value, or the phone number when none is stored.
        body.setDeviceNo(Hawk.get("imei", phone));
        body.setCaptchaCode(code);
        body.setCaptchaUuid(code1);
        body.setPhone(phone);
        body.setSmsBusinessTypeEnum("WORKER_MODIFY_PASSWORD");
        execute(apiService.sendVerificationCodeV2(body), new ApiCallback<BaseBean>() {
            @Override
            public void onFail(String message) {
                // On failure only the loading indicator is hidden; nothing is stored.
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseBean data) {
                // These values are saved only after the server accepts the request, so a failed
                // send leaves the previous ones.
                Hawk.put("lastPhoneNo", phone);
                Hawk.put("lastSendCodeTime", System.currentTimeMillis());
                codeUuid = data.codeUuid;
                Hawk.put("uuid", codeUuid);
                view.onSmsCodeSent(data.codeValue);
            }
        });
    }
}
