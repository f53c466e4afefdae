/*
 * Runs the SMS verification-code step for login, phone change and password flows, chosen by the
 * "type" extra. On start it either resumes the countdown for the same phone if a code was sent
 * less than 60 seconds ago, using the Hawk keys "lastPhoneNo" and "lastSendCodeTime", or asks the
 * presenter to send a new code. A complete code, or a submit tap, is sent to the presenter as a
 * verify call or an SMS login depending on codeType. Presenter callbacks then restart the resend
 * timer, clear the input, or move on to the next screen.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityLoginInputCodeBinding;
import com.dalrotor.driver.listener.CaptchaResultListener;
import com.dalrotor.driver.view.VerificationCodeInputView;
import com.orhanobut.hawk.Hawk;

import app.driver.view.LoginCallback;

import app.presenter.SmsLoginPresenter;

import app.util.ProductRequestHolder;
import app.util.SmsCountdownTimer;
import app.util.StringMaskUtils;

import app.dialog.SimpleTextWatcher;

import constant.RegisterStatusConstants;

public class CodeInputCodeActivity extends ProductBaseActivity<ActivityLoginInputCodeBinding> implements SmsCountdownTimer.ClickableCallback, LoginCallback {

    public SmsLoginPresenter presenter;
    public String codeType;
    public String phoneNum;
    /**
     * Starts false and is changed only by onCodeSent and by setClickEnabled, the callback this
     * class hands to SmsCountdownTimer; it gates every resend request.
     */
    public boolean canSendCode;
    public String verificationCode;
    public String realName;
    public String bindCode;
    public String uuid;
    //默认60s
    public long countdownMillis = 60 * 1000L;
    public String captchaVerification;

    public SmsCountdownTimer countDownTimer;

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initPresenter();
        Intent intent = getIntent();
        ViewGroup.LayoutParams lp = binding.statusBarView.getLayoutParams();
        lp.height = ImmersionBar.getStatusBarHeight(this);
        binding.statusBarView.setLayoutParams(lp);
        phoneNum = intent.getStringExtra("phoneNum");
        uuid = intent.getStringExtra("uuid");
        //验证类型
        codeType = intent.getStringExtra("type");
        captchaVerification = intent.getStringExtra("captchaVerification");
        // Only the "bindWx" flow carries bindCode and realName.
        if ("bindWx".equals(codeType)) {
            //微信登录的绑定验证码
            bindCode = intent.getStringExtra("bindCode");
            realName = intent.getStringExtra("realName");
        }
        String lastPhone = Hawk.get("lastPhoneNo", "");
        Long lastSendTime = Hawk.get("lastSendCodeTime", 0L);
        // Resumes the countdown only for the same non-empty phone number and only within 60
        // seconds of the last send; otherwise a new code is requested immediately.
        if (!TextUtils.isEmpty(lastPhone) && lastPhone.equals(phoneNum) && System.currentTimeMillis() - lastSendTime < 60 * 1000L) {
            //记录最后发送验证码时间和手机号，再次发送验证码的时候会根据当前时间-最后发送验证码时间和设定的时间做相减计算
            //如果差值还在之前设定的倒计时时长之内，则直接显示倒计时不用再次发送请求给后端了
            countdownMillis = 60 * 1000L - (System.currentTimeMillis() - lastSendTime);
            // Ticks every 1000 ms on tvResend using the "重新发送(%d)" format, while a fresh send in
            // onCodeSent drives tvGetCode instead.
            countDownTimer = new SmsCountdownTimer(binding.tvResend, 1000L, countdownMillis, this, "", "重新发送(%d)", 0xFF3E83FA);
            countDownTimer.start();
        } else {
            countdownMillis = 60 * 1000L;
            requestSmsCode();
        }
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
            }
        });
        // Hidden by default, and shown again below only for the "loginPassword" and "loginSms"
        // flows.
        binding.tvChangePhoneNum.setVisibility(View.GONE);
        //判断类型
        if ("personal".equals(codeType)) {
            binding.titleBar.setTitle("修改手机号");
            binding.tvChangePhoneNum.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.phone_number_change_icon);
        } else if ("loginPassword".equals(codeType) || "loginSms".equals(codeType)) {
            binding.tvChangePhoneNum.setVisibility(View.VISIBLE);
        } else if ("settingPassword".equals(codeType)) {
            binding.titleBar.setTitle("设置密码");
            binding.tvChangePhoneNum.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.password_change_icon);
        } else {
            binding.tvChangePhoneNum.setVisibility(View.GONE);
        }
        // Submit stays dimmed and unclickable until etCode has text; updateSubmitButton keeps this
        // in sync.
        binding.btnSubmit.setAlpha(0.5f);
        binding.btnSubmit.setClickable(false);
        if (!StringMaskUtils.isEmptyOrNull(phoneNum)) {
            // The number is masked only for the "personal" and "settingPassword" flows and is
            // shown in full otherwise.
            binding.tvPhone.setText(getResources().getString(R.string.countryCodes) + "  " + ("personal".equals(codeType) || "settingPassword".equals(codeType) ? StringMaskUtils.maskPhone(phoneNum) : phoneNum));
        }
        binding.codeInputView.setOnInputListener(new VerificationCodeInputView.InputListener() {
            @Override
            public void onInputComplete(String code) {
                verificationCode = code;
                if ("personal".equals(codeType) || "loginPassword".equals(codeType) || "settingPassword".equals(codeType)) {
                    presenter.verifySmsCode(phoneNum, verificationCode, codeType);
                } else if ("loginSms".equals(codeType)) {
                    presenter.loginWithSmsCode(phoneNum, verificationCode);
                }
            }

            @Override
            public void onInputCleared() {

            }
        });
    }

    public void requestSmsCode() {
        // Sends the captcha verification and uuid that came with the Intent.
        presenter.sendSmsCode(phoneNum, codeType, captchaVerification, uuid);
    }

    public final void initPresenter() {
        presenter = new SmsLoginPresenter(this);
        presenter.setView(this);
    }


    public void getSmsCode(View view) {
        // Taps are ignored while a countdown is running.
        if (canSendCode) {
            requestSmsCode();
        }
    }

    @Override
    public void onCodeSent(String tip) {
        canSendCode = false;
        countDownTimer = new SmsCountdownTimer(binding.tvGetCode, 1000L, 60000L, this, "%ds", "重新获取", 0xFF007F4E);
        countDownTimer.start();
    }

    @Override
    public void setClickEnabled(boolean enabled) {
        canSendCode = enabled;
    }

    @Override
    public void clearCodeInput() {
        binding.codeInputView.clearCode();
    }

    @Override
    public void onLoginSuccess(String loginResult) {
        // The stored "insuranceBuyDate" is cleared before the worker info is fetched.
        showToast("欢迎登入，一起为美好生活加油~");
        Hawk.delete("insuranceBuyDate");
        //获取司机信息
        presenter.fetchWorkerInfo();
    }

    @Override
    public void onRegisterStatusLoaded(WorkerInfoBean data) {
        // Compares the status with STATUS_CODES[0] to [2] in turn; only the first branch closes
        // this screen, and any other value is treated as audited, which sets "isAudit" and
        // restarts HomeActivity.
        if (data.getRegisterStatus() == RegisterStatusConstants.STATUS_CODES[0]) {
            navigateTo(OrderAnalogActivity.class);
            finish();
        } else if (data.getRegisterStatus() == RegisterStatusConstants.STATUS_CODES[1]) {
            //提交资料成功，审核中
            navigateTo(SubmitInfoSuccessfulActivity.class);
        } else if (data.getRegisterStatus() == RegisterStatusConstants.STATUS_CODES[2]) {
            //审核失败
            Intent intent = new Intent(this, AuditFailureActivity.class);
            intent.putExtra("personData", data);
            intent.putExtra("failedReason", data.getFailedReason());
            startActivity(intent);
        } else {
            //已审核 已登录 进行抢单
            Hawk.put("isAudit", true);
            HomeActivity.restartHome(this);
        }
    }

    public void onCodeResetClick(View view) {
        if (canSendCode && !StringMaskUtils.isEmptyOrNull(phoneNum)) {
            // A new send here needs an image captcha first; its ticket and randStr take the
            // captcha and uuid slots of sendSmsCode.
            ProductRequestHolder.Companion.showImageCodeDialog(this, new CaptchaResultListener() {
                @Override
                public void onPairReceived(String ticket, String randStr) {
                    presenter.sendSmsCode(phoneNum, codeType, ticket, randStr);
                }
            });
        }
    }


    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public void onVerifySuccess(String resetToken) {
        if ("personal".equals(codeType)) {
            Intent intent = new Intent(this, ChangePhoneNumActivity.class);
            intent.putExtra("phoneNum", phoneNum);
            startActivity(intent);
        } else if ("loginPassword".equals(codeType) || "settingPassword".equals(codeType)) {
            // Both password flows pass the entered code, and the reset token from the server goes
            // under the "uuid" key.
            Intent intent = new Intent(this, SetNewLoginPasswordActivity.class);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("verificationCode", verificationCode);
            intent.putExtra("uuid", resetToken);
            startActivity(intent);
        }
        // The screen closes after 1200 ms in every flow, including types that start no next
        // screen; the delay is posted on tvChangePhoneNum's view.
        binding.tvChangePhoneNum.postDelayed(() -> finish(), 1200);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_login_input_code;
    }

    public void clickSubmit(View view) {
        // Reads etCode, not codeInputView, so a submit tap verifies what was typed in the plain
        // field.
        verificationCode = binding.etCode.getText().toString();
        if ("personal".equals(codeType) || "loginPassword".equals(codeType) || "settingPassword".equals(codeType)) {
            presenter.verifySmsCode(phoneNum, verificationCode, codeType);
        } else if ("loginSms".equals(codeType)) {
            presenter.loginWithSmsCode(phoneNum, verificationCode);
        }
    }

    public void onChangePhoneNumClick(View view) {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 triggers a new SMS request whatever the resultCode is.
        if (requestCode == 999) {
            requestSmsCode();
        }
    }

    public final void updateSubmitButton() {
        if (!TextUtils.isEmpty(binding.etCode.getText())) {
            binding.btnSubmit.setAlpha(1.0f); // 高亮
            binding.btnSubmit.setClickable(true);
        } else {
            binding.btnSubmit.setAlpha(0.5f); // 半透明
            binding.btnSubmit.setClickable(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running timer, so its ticks stop updating views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

}
