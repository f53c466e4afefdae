/*
 * Logs a worker in by phone and password or by SMS code, sends the login SMS, and loads the worker
 * profile afterwards. The SMS flow is split over two calls that share the uuid field:
 * sendLoginSmsCode stores the code id the server returns, both in the field and in Hawk under
 * "uuid", and loginWithSmsCode sends it back with the typed code. Both logins save the returned
 * token in UserManager before telling the view.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.BaseBean;
import com.dalrotor.driver.bean.LoginPasswordBean;
import com.dalrotor.driver.bean.LoginPasswordRequestBean;
import com.dalrotor.driver.bean.LoginRequestBean;
import com.dalrotor.driver.bean.LoginSmsCodeBean;
import com.dalrotor.driver.bean.LoginSmsCodeRequestBean;
import com.dalrotor.driver.bean.WorkerInfoBean;

import app.account.ApiCallback;
import app.account.UserManager;
import app.util.StringMaskUtils;
import base.BaseCorePresenter;
import com.orhanobut.hawk.Hawk;
import app.driver.view.PasswordLoginView;

public class PasswordLoginPresenter extends BaseCorePresenter {

    private PasswordLoginView view;
    /**
     * Id of the last SMS code sent, set when sendLoginSmsCode succeeds or read back from Hawk.
     */
    private String uuid;

    public PasswordLoginPresenter(BaseCoreActivity activity) {
        attach(activity);
    }

    public void setView(PasswordLoginView view) {
        this.view = view;
    }

    /**
     * 获取用户信息
     */
    public void fetchWorkerInfo() {
        subscribe(workerApi.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean result) {
                // Worker info is saved in UserManager before the view sees it.
                UserManager.Companion.getInstance().saveWorkerInfo(result);
                view.onWorkerInfoLoaded(result);
            }

            @Override
            public void onError(String e) {
                // A failed profile load is reported to the view as a failed login.
                view.onLoginFailed();
            }
        });
    }

    /**
     * 账号密码登录
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void loginWithPassword(String phone, String password) {
        LoginPasswordBean loginPasswordBean = new LoginPasswordBean();
        loginPasswordBean.setPhone(phone);
        loginPasswordBean.setPassword(password);
        loginPasswordBean.setClientType("WORKER_APP");
        loginPasswordBean.setDeviceTypeEnum("ANDROID");
        LatLng lastTimeLatLng = UserManager.Companion.getInstance().getLatLng();
        if (lastTimeLatLng != null) {
            // Same "longitude,latitude" format as the other requests, e.g. "113.3,23.1"; omitted
            // when no location is known.
            loginPasswordBean.setLocation(lastTimeLatLng.longitude + "," + lastTimeLatLng.latitude);
        }
        subscribe(workerApi.loginWithPassword(loginPasswordBean), new ApiCallback<LoginPasswordRequestBean>() {
            @Override
            public void onSuccess(LoginPasswordRequestBean result) {
                // The token is stored before onLoginComplete, so whatever the view starts next
                // finds it saved; a failed login leaves the view without any callback.
                UserManager.Companion.getInstance().saveToken(result.getToken());
                view.onLoginComplete();
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 手机短信验证码登录
     *
     * @param phone   手机号
     * @param smsCode 短信验证码
     */
    public void loginWithSmsCode(String phone, String smsCode) {
        LoginSmsCodeBean loginSmsCode = new LoginSmsCodeBean();
        loginSmsCode.setClientType("WORKER_APP");
        // Falls back to the id Hawk holds under "uuid" when the field is null or empty, such as in
        // a new presenter instance that never sent a code.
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
                UserManager.Companion.getInstance().saveToken(result.getToken());
                // Unlike password login, success hands the account number to the view.
                view.onLoginSuccess(result.getAccountNo());
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * 获取短信验证码 用于登录操作
     *
     * @param phone        手机号
     * @param verifyCode   验证码输入值
     * @param verifyCodeId 验证码 ID
     */
    public void sendLoginSmsCode(String phone, String verifyCode, String verifyCodeId) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        // Uses the stored "imei" value as device number, or the phone number itself when Hawk has
        // none.
        loginRequestBean.setDeviceNo(Hawk.get("imei", phone));
        loginRequestBean.setCaptchaCode(verifyCode);
        loginRequestBean.setCaptchaUuid(verifyCodeId);
        loginRequestBean.setPhone(phone);
        loginRequestBean.setSmsBusinessTypeEnum("WORKER_LOGIN");
        subscribe(workerApi.sendVerificationCodeV2(loginRequestBean), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // Records the phone and the send time in milliseconds, then keeps the returned
                // code id in the field and in Hawk so a later login can find it.
                Hawk.put("lastPhoneNo", phone);
                Hawk.put("lastSendCodeTime", System.currentTimeMillis());
                uuid = result.codeUuid;
                Hawk.put("uuid", uuid);
                view.onSmsCodeSent(result.codeValue);
            }

            @Override
            public void onError(String e) {
                // On failure the view clears its code input.
                view.clearSmsCode();
            }
        });
    }
}
