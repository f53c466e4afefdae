/*
 * Drives a two-step phone number change. sendModifyPhoneCode requests a verification code for a
 * number, and changePhone then submits the old and new numbers with the entered code through
 * modifyPhone. The uuid returned with the code is kept in codeUuid and also written to Hawk
 * storage under "uuid", so changePhone can recover it when this instance did not send the code.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.BaseBean;
import com.dalrotor.driver.bean.LoginRequestBean;
import com.dalrotor.driver.bean.WorkerModifyPhoneBean;
import com.orhanobut.hawk.Hawk;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.util.StringMaskUtils;
import app.driver.view.PhoneChangeView;

public class PhoneChangePresenter extends BaseCorePresenter {

    public PhoneChangeView view;
    /**
     * Identifier returned with the sent code; it travels with the code value in the change
     * request.
     */
    public String codeUuid;

    public PhoneChangePresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(PhoneChangeView view) {
        this.view = view;
    }

    /**
     * 更换手机号
     */
    public void changePhone(String oldPhone, String newPhone, String code) {
        // When no uuid is held in memory, the one saved by the last successful send is read back,
        // falling back to the given default if none was stored.
        if(StringMaskUtils.isEmptyOrNull(codeUuid)) {
            codeUuid  = Hawk.get("uuid", "");
        }
        WorkerModifyPhoneBean workerModifyPhoneBean = new WorkerModifyPhoneBean();
        workerModifyPhoneBean.setOldPhone(oldPhone);
        workerModifyPhoneBean.setNewPhone(newPhone);
        workerModifyPhoneBean.setCodeUuid(codeUuid);
        workerModifyPhoneBean.setCodeValue(code);
        modifyPhone(workerModifyPhoneBean);
    }

    /**
     * 发送修改手机号的验证码
     */
    public void sendModifyPhoneCode(final String phone, String captchaCode, String captchaUuid) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // The device number comes from the Hawk "imei" entry and defaults to the phone number
        // itself when that entry is missing.
        loginRequestBean.setDeviceNo(Hawk.get("imei", phone));
        loginRequestBean.setPhone(phone);
        loginRequestBean.setCaptchaCode(captchaCode);
        loginRequestBean.setCaptchaUuid(captchaUuid);
        loginRequestBean.setSmsBusinessTypeEnum("MODIFY_PHONE");
        request(apiService.sendVerificationCodeV2(loginRequestBean), new ApiCallback<BaseBean>() {

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onSuccess(BaseBean requestBean) {
                // Phone and send time are stored, then the uuid is updated in memory and in
                // storage, and only then is the view told the code was sent.
                Hawk.put("lastPhoneNo", phone);
                Hawk.put("lastSendCodeTime", System.currentTimeMillis());
                codeUuid = requestBean.codeUuid;
                Hawk.put("uuid", codeUuid);
                view.onCodeSent();
            }
        });
    }

    /**
     * 提交修改手机号的请求
     */
    public void modifyPhone(WorkerModifyPhoneBean modifyPhoneBean) {
        // Public, so a prepared bean can also be submitted directly; success only calls
        // onPhoneChanged.
        request(apiService.modifyWorkerPhone(modifyPhoneBean), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onSuccess(String data) {
                view.onPhoneChanged();
            }
        });
    }

}
