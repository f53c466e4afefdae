/*
 * Runs the SMS-code flows for a LoginCallback view: sending a code for one of several business
 * purposes, checking a code, logging in with one, and loading the worker profile. A page flag
 * chosen by the caller picks the business type in both sendSmsCode and verifySmsCode. The uuid
 * field links the calls: sendSmsCode stores the server's code id there and in Hawk, and the check
 * and login calls send it back, reading Hawk when the field is empty.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.BaseBean;
import com.dalrotor.driver.bean.LoginRequestBean;
import com.dalrotor.driver.bean.LoginSmsCodeBean;
import com.dalrotor.driver.bean.LoginSmsCodeRequestBean;
import com.dalrotor.driver.bean.SmsCheckBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import app.account.ApiCallback;
import app.account.UserManager;
import app.util.StringMaskUtils;
import base.BaseCorePresenter;
import com.orhanobut.hawk.Hawk;
import app.driver.view.LoginCallback;

public class SmsLoginPresenter extends BaseCorePresenter {

    private LoginCallback view;
    /**
     * Code id from the last successful sendSmsCode, also kept in Hawk under "uuid".
     */
    private String uuid;

    public SmsLoginPresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(LoginCallback view) {
        this.view = view;
    }

    /**
     * 获取用户信息
     */
    public void fetchWorkerInfo() {
        subscribe(workerApi.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean result) {
                UserManager.Companion.getInstance().saveWorkerInfo(result);
                // The profile goes to onRegisterStatusLoaded after being saved; failures are
                // ignored.
                view.onRegisterStatusLoaded(result);
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 校验验证码
     *
     * @param phone   手机号
     * @param smsCode 短信验证码
     * @param flag    页面标识，
     *                "loginPassword"  登录修改密码
     *                "settingPassword"设置中修改密码
     *                "personal"修改手机号
     */
    public void verifySmsCode(String phone, String smsCode, String flag) {
        SmsCheckBean smsCheckBean = new SmsCheckBean();
        // An empty field is filled from Hawk first, so a check still works in a presenter that did
        // not send the code itself.
        if (StringMaskUtils.isEmptyOrNull(uuid)) {
            uuid = Hawk.get("uuid", "");
        }
        // Maps the flag: "personal" gives MODIFY_PHONE, "loginPassword" and "settingPassword" give
        // WORKER_MODIFY_PASSWORD; any other flag leaves the business type unset.
        if ("personal".equals(flag)) {
            smsCheckBean.setSmsBusinessTypeEnum("MODIFY_PHONE");
        } else if ("loginPassword".equals(flag) || "settingPassword".equals(flag)) {
            smsCheckBean.setSmsBusinessTypeEnum("WORKER_MODIFY_PASSWORD");
        }
        smsCheckBean.setCodeUuid(uuid);
        smsCheckBean.setCodeValue(smsCode);
        smsCheckBean.setPhone(phone);
        subscribe(workerApi.checkVerificationCode(smsCheckBean), new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Success passes the code id on to the view; the server's string result is not
                // used.
                view.onVerifySuccess(uuid);
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 短信登录
     *
     * @param phone   手机号
     * @param smsCode 短信验证码
     */
    public void loginWithSmsCode(String phone, String smsCode) {
        LoginSmsCodeBean loginSmsCode = new LoginSmsCodeBean();
        loginSmsCode.setClientType("WORKER_APP");
        if (StringMaskUtils.isEmptyOrNull(uuid)) {
            uuid = Hawk.get("uuid", "");
        }
        loginSmsCode.setCodeUuid(uuid);
        loginSmsCode.setCodeValue(smsCode);
        loginSmsCode.setPhone(phone);
        loginSmsCode.setDeviceTypeEnum("ANDROID");
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();
        if (lastTimeLatLng != null) {
            loginSmsCode.setLocation(lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        subscribe(workerApi.loginWithSmsCode(loginSmsCode), new ApiCallback<LoginSmsCodeRequestBean>() {
            @Override
            public void onSuccess(LoginSmsCodeRequestBean result) {
                // Token first, then the view gets the account number; a failed login triggers no
                // view callback.
                UserManager.Companion.getInstance().saveToken(result.getToken());
                view.onLoginSuccess(result.getAccountNo());
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 获取短信验证码
     *
     * @param phone        手机号
     * @param flag         页面标识，决定短信业务类型
     * @param verifyCode   验证码输入值
     * @param verifyCodeId 验证码 ID
     */
    public void sendSmsCode(String phone, String flag, String verifyCode, String verifyCodeId) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // Device number is the stored "imei" value, or the phone when none is stored.
        loginRequestBean.setDeviceNo(Hawk.get("imei", phone));
        loginRequestBean.setCaptchaCode(verifyCode);
        loginRequestBean.setCaptchaUuid(verifyCodeId);
        loginRequestBean.setPhone(phone);

        // Covers more flags than verifySmsCode: "loginSms" maps to WORKER_LOGIN, "bindWx" to
        // WORKER_CASH_ACCOUNT_BINDING, and both "unBindWx" and "unBindCard" to
        // WORKER_CASH_ACCOUNT_UNBINDING; an unknown flag sends no business type.
        if ("personal".equals(flag)) {
            loginRequestBean.setSmsBusinessTypeEnum("MODIFY_PHONE");
        } else if ("loginPassword".equals(flag) || "settingPassword".equals(flag)) {
            loginRequestBean.setSmsBusinessTypeEnum("WORKER_MODIFY_PASSWORD");
        } else if ("loginSms".equals(flag)) {
            loginRequestBean.setSmsBusinessTypeEnum("WORKER_LOGIN");
        } else if ("bindWx".equals(flag)) {
            loginRequestBean.setSmsBusinessTypeEnum("WORKER_CASH_ACCOUNT_BINDING");
        } else if ("unBindWx".equals(flag) || "unBindCard".equals(flag)) {
            loginRequestBean.setSmsBusinessTypeEnum("WORKER_CASH_ACCOUNT_UNBINDING");
        }
        subscribe(workerApi.sendVerificationCodeV2(loginRequestBean), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Saves the phone, the send time in milliseconds and the new code id, so
                // verifySmsCode and loginWithSmsCode can find the id later.
                Hawk.put("lastPhoneNo", phone);
                Hawk.put("lastSendCodeTime", System.currentTimeMillis());
                uuid = result.codeUuid;
                Hawk.put("uuid", uuid);
                view.onCodeSent(result.codeValue);
            }

            @Override
            public void onError(String e) {
                // On failure the view only clears its code input.
                view.clearCodeInput();
            }
        });
    }
}
