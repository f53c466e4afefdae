/*
 * Drives a login screen with two modes, SMS code and password, switched by isCodeLogin.
 * onInitComplete attaches watchers to the phone, code and password fields, and the agreement
 * toggle does the same job. Each change reruns updateLoginButtonState, which dims and disables the
 * login button until the current mode's inputs and the agreement check pass. getSmsCode shows an
 * image captcha, and its result goes to PasswordLoginPresenter to send a code; onSmsCodeSent then
 * starts a countdown. Login success callbacks reset cached Hawk switches, session and orders,
 * fetch worker info, and onWorkerInfoLoaded routes by registration status.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import widget.AppUtils;
import app.dialog.SimpleTextWatcher;
import app.presenter.PasswordLoginPresenter;
import app.util.InputValidator;
import app.util.ProductRequestHolder;
import app.util.SmsCountdownTimer;
import app.util.StringMaskUtils;
import app.util.TextSpanHelper;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityLoginBinding;
import com.dalrotor.driver.listener.CaptchaResultListener;
import com.dalrotor.driver.view.dialog.DialogForEnvSelect;
import com.orhanobut.hawk.Hawk;

import app.driver.view.PasswordLoginView;

import order.OrderManager;
import manager.SessionManager;

import constant.RegisterStatusConstants;

import java.util.Objects;

/**
 * Acts as the PasswordLoginView that the presenter reports back to, and as the click callback
 * handed to each SmsCountdownTimer it creates.
 */
public class LoginActivity extends ProductBaseActivity<ActivityLoginBinding> implements PasswordLoginView, SmsCountdownTimer.ClickableCallback {

    /**
     * Stays null until initAgreementListener runs near the end of onInitComplete, so no click
     * handler that uses it may run before initialisation.
     */
    public PasswordLoginPresenter loginPresenter;
    public SmsCountdownTimer codeCountDown;
    /**
     * Cleared when a code is sent, just before a new countdown starts.
     */
    public boolean isCountDownRunning;
    /**
     * Password visibility state: false shows the masked password and true shows plain text; each
     * tap on the eye icon flips it.
     */
    public boolean isShow;
    /**
     * Only set true, by onSmsCodeSent; ontvGoLoginClick refuses an SMS login while it is false,
     * even if a code was typed.
     */
    public boolean isCodeSent;
    public int countSeconds = 0;
    /**
     * This initial value is overwritten in onInitComplete from the "isSmsLogin" intent extra.
     */
    public boolean isCodeLogin = true;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity; a
     * message with what == 1 resets countSeconds to 0.
     */
    @SuppressLint("HandlerLeak")
    public Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countSeconds = 0;
            }
        }
    };

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Enabling needs the agreement selected plus, in code mode, a valid phone and a non-empty
     * code, or, in password mode, a non-empty valid password. Example: code mode, valid phone,
     * agreement ticked, empty code: the first branch fails, the second is skipped, and the button
     * drops to alpha 0.5 and is unclickable.
     */
    public final void updateLoginButtonState() {
        // 验证码登录模式
        if (isCodeLogin) {
            if (InputValidator.isValidPhone(String.valueOf(Objects.requireNonNull(binding.userPhone.getText()))) && binding.ivAgreement.isSelected() && !TextUtils.isEmpty(binding.etSmsCode.getText())) {
                binding.tvGoLogin.setAlpha(1f);
                binding.tvGoLogin.setClickable(true);
                return;
            }
        }
        // 密码登录模式
        if (!isCodeLogin && !TextUtils.isEmpty(binding.tvPassword.getText()) && InputValidator.isValidPassword(String.valueOf(Objects.requireNonNull(binding.tvPassword.getText())))
                && binding.ivAgreement.isSelected()) {
            binding.tvGoLogin.setAlpha(1f);
            binding.tvGoLogin.setClickable(true);
            return;
        }
        // 其他情况：禁用登录按钮
        binding.tvGoLogin.setAlpha(0.5f);
        binding.tvGoLogin.setClickable(false);
    }


    /**
     * Writes fixed defaults to these preference keys: every switch is false except
     * switchOrderTimeOut, which is true, and the transform capacity cache is removed. Both login
     * callbacks call it, so every login starts from the same settings.
     */
    public final void clearCachedSwitches() {
        Hawk.put("switchCodeInputNewOrder", false);
        Hawk.put("switchSearchWait", false);
        Hawk.put("switchSearchDistribution", false);
        Hawk.put("switchArriveMultiWait", false);
        Hawk.put("switchArriveOneKeyWait", false);
        Hawk.put("switchTakeMultiWait", false);
        Hawk.put("switchTakeOneKeyWait", false);
        Hawk.put("switchSignMultiWait", false);
        Hawk.put("switchSignOneKeyWait", false);
        Hawk.put("switchCodeInputDistribution", false);
        Hawk.put("switchAddressTakeDetail", false);
        Hawk.put("switchAddressAcceptDetail", false);
        Hawk.put("switchAddressTitleOnly", false);
        Hawk.put("switchOrderDispatch", false);
        Hawk.put("switchOrderTimeOut", true);
        Hawk.put("switchTransformMultiDoing", false);
        Hawk.put("switchTransformOneKeyDoing", false);
        Hawk.put("switchRebackMultiDoing", false);
        Hawk.put("switchRebackOneKeyDoing", false);
        Hawk.delete("multiTransformCapacityCache");
    }


    /**
     * Besides the checkbox, this creates the presenter and binds this view to it; the toggle flips
     * the selected state and re-evaluates the button at once.
     */
    public final void initAgreementListener() {
        // 初始化密码登录呈现者，绑定视图
        loginPresenter = new PasswordLoginPresenter(this);
        loginPresenter.setView(this);

        // 协议及隐私条款选择框点击监听
        binding.ivAgreement.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            updateLoginButtonState();
        });
    }

    @Override
    public void setClickEnabled(boolean clickEnabled) {

    }

    /**
     * 环境选择
     */
    public final void showEnvSelectDialog() {
        // Opened from the settings button through the AppUtils click wrapper set in
        // onInitComplete.
        DialogForEnvSelect envSelect = new DialogForEnvSelect(LoginActivity.this);
        envSelect.show();
    }

    /**
     * Compares the status with the first three REGISTER_STATUSES entries in order; any other value
     * sets "isAudit" to true and restarts the home screen. The failure screen gets the whole bean
     * and its failure reason as extras.
     */
    @Override
    public void onWorkerInfoLoaded(WorkerInfoBean data) {
        if (data.getRegisterStatus() == RegisterStatusConstants.REGISTER_STATUSES[0]) {
            navigateTo(OrderAnalogActivity.class);
        } else if (data.getRegisterStatus() == RegisterStatusConstants.REGISTER_STATUSES[1]) {
            // 等待提审
            navigateTo(SubmitInfoSuccessfulActivity.class);
        } else if (data.getRegisterStatus() == RegisterStatusConstants.REGISTER_STATUSES[2]) {
            // 审核失败
            Intent toLicense = new Intent(this, AuditFailureActivity.class);
            toLicense.putExtra("personData", data);
            toLicense.putExtra("failedReason", data.getFailedReason());
            startActivity(toLicense);
        } else {
            Hawk.put("isAudit", true);
            HomeActivity.restartHome(this);
        }
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public void clearSmsCode() {
        binding.etSmsCode.setText("");
    }

    @Override
    public void onSmsCodeSent(String smsCode) {
        isCountDownRunning = false;
        isCodeSent = true;
        // Ticks every 1000 ms for 60000 ms on the code button, showing the remaining seconds
        // through "%ds" (for example "59s"), then restores the "获取验证码" label; the colour is an
        // ARGB int.
        codeCountDown = new SmsCountdownTimer(binding.tvCode, 1000L, 60000L, this, "%ds", "获取验证码", 0xFF007F4E);
        codeCountDown.start();
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // Defaults to false (password login) when the extra is absent; the toggle call at the end
        // of this method keeps it.
        isCodeLogin = getIntent().getBooleanExtra("isSmsLogin", false);
        binding.settingButton.setOnClickListener(new AppUtils(this::showEnvSelectDialog));

        binding.userPhone.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon switches to its active drawable as soon as the field holds any
                // text.
                binding.changeName.setImageResource(TextUtils.isEmpty(s) ? R.drawable.xml_icon_qk : R.drawable.xml_icon_qk_active);
                updateLoginButtonState();
            }
        });

        binding.etSmsCode.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivVercodeClear.setImageResource(TextUtils.isEmpty(s) ? R.drawable.xml_icon_qk_unlock : R.drawable.xml_icon_qk_unlock_active);
                updateLoginButtonState();
            }
        });

        // The combined filter array is applied to the password field further down, after the
        // visibility listener is set.
        InputFilter[] inputFilters = InputValidator.appendFilter(InputValidator.createInputFilter(), binding.tvPassword);
        binding.ivPasswordClear.setOnClickListener(v -> {
            isShow = !isShow;
            if (isShow) {
                // Changing the input type moves the cursor, so the code below puts it back at the
                // end; for "abc" the selection becomes 3.
                binding.tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivPasswordClear.setImageResource(R.drawable.xml_icon_oval_noeye_line);
            } else {
                binding.tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivPasswordClear.setImageResource(R.drawable.xml_icon_oval_eye);
            }
            int index = TextUtils.isEmpty(binding.tvPassword.getText()) ? 0 : binding.tvPassword.getText().length();
            binding.tvPassword.setSelection(index);
        });
        binding.tvPassword.setFilters(inputFilters);
        binding.tvPassword.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivPasswordClearforget.setImageResource(TextUtils.isEmpty(s) ? R.drawable.xml_icon_forget_clear : R.drawable.xml_icon_forget_clear_active);
                // Spaces are removed by splitting and joining: "a b c" becomes "abc". setText
                // fires this watcher again, but the new text has no space, so it stops there.
                // setSelection(start) throws if start lies past the shorter text; the catch logs
                // that and goes on to update the button.
                String da = s.toString();
                try {
                    // 去掉密码中的空格
                    if (da.contains(" ")) {
                        String[] strs = da.split(" ");
                        StringBuilder vs = new StringBuilder();
                        for (String str : strs) {
                            vs.append(str);
                        }
                        binding.tvPassword.setText(vs.toString());
                        binding.tvPassword.setSelection(start);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateLoginButtonState();
            }
        });
        // Prefills the phone saved by getSmsCode when a captcha passes, and puts the cursor after
        // its last digit.
        String phoneNumber = Hawk.get("phoneNum", "");
        if (!StringMaskUtils.isEmptyOrNull(phoneNumber)) {
            binding.userPhone.setText(phoneNumber);
            binding.userPhone.setSelection(phoneNumber.length());
        }
        // Makes the agreement text clickable for its links.
        TextSpanHelper.INSTANCE.setAgreementLinks(binding.tvAgreePrivacy, this);
        if (isCodeLogin) {
            binding.userCodeLAyout.setVisibility(View.VISIBLE);
            binding.userPwdLayout.setVisibility(View.GONE);
        } else {
            binding.userCodeLAyout.setVisibility(View.GONE);
            binding.userPwdLayout.setVisibility(View.VISIBLE);
        }
        initAgreementListener();
        // onLoginTypeChangeClick flips isCodeLogin, so it is flipped once beforehand to keep the
        // mode read from the "isSmsLogin" extra. The visibility set just above is set again by
        // this call, and the link text is set only by this call.
        isCodeLogin = !isCodeLogin;
        onLoginTypeChangeClick(binding.tvLoginWay);
    }

    /**
     * Checks run in order: an empty phone or an unticked agreement shows a toast; a non-empty but
     * invalid phone does nothing. Only a valid phone opens the captcha dialog.
     */
    public void getSmsCode(View view) {
        if(TextUtils.isEmpty(binding.userPhone.getText())){
            showToast("请输入手机号码");
            return;
        }else if (!binding.ivAgreement.isSelected()) {
            showToast("请阅读并同意相关协议后再进行下一步！");
            return;
        }else if(InputValidator.isValidPhone(String.valueOf(Objects.requireNonNull(binding.userPhone.getText())))
                &&binding.ivAgreement.isSelected()){
            // The captcha returns a ticket and random string, which go with the phone to the
            // presenter's send request.
            ProductRequestHolder.Companion.showImageCodeDialog(this, new CaptchaResultListener() {
                @Override
                public void onPairReceived(String ticket, String randstr) {
                    // The phone is stored before the request, so the next visit prefills it.
                    Hawk.put("phoneNum", String.valueOf(binding.userPhone.getText()));
                    loginPresenter.sendLoginSmsCode(binding.userPhone.getText().toString(), ticket, randstr);
                }
            });
        }

    }

    @Override
    public void onLoginSuccess(String message) {
        // Clears the stored insurance date and home filter, resets switches, session and orders,
        // and only then asks for worker info, whose result lands in onWorkerInfoLoaded.
        showToast("欢迎登入，一起为美好生活加油~");
        Hawk.delete("insuranceBuyDate");
        Hawk.put("homeWaitFilter", false);
        clearCachedSwitches();
        SessionManager.getInstance().clear();
        OrderManager.getInstance().resetOrders();
        loginPresenter.fetchWorkerInfo();
    }

    public void onChangeNameClearClick(View view) {
        binding.userPhone.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onForgetPasswordClick(View view) {
        // Shows a toast for an empty phone, and a different one for an invalid phone, before it
        // opens the reset screen.
        if (Objects.requireNonNull(binding.userPhone.getText()).length() == 0) {
            showToast("请输入手机号码");
            return;
        }
        if (!InputValidator.isValidPhone(String.valueOf(binding.userPhone.getText()))) {
            showToast("请输入正确的手机号码");
            return;
        }
        Intent toForget = new Intent(this, ForgetPwdActivity.class);
        // The reset screen receives the phone and the type "loginPassword".
        toForget.putExtra("phoneNum", binding.userPhone.getText().toString());
        toForget.putExtra("type", "loginPassword");
        startActivity(toForget);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键最小化APP，不退出到登陆页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the whole task to the background; returning true consumes Back, so the default
            // finish never runs.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /*
     * 切换登录方式，密码登录 ‹-› 验证码登录
     * */
    public void onLoginTypeChangeClick(View view) {
        // The link text names the mode the user can switch to, not the current one.
        isCodeLogin = !isCodeLogin;
        binding.tvLoginWay.setText(isCodeLogin ? "使用密码登录" : "使用验证码登录");
        binding.userPwdLayout.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        binding.userCodeLAyout.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        updateLoginButtonState();
    }

    public void onPasswordClearClick(View view) {
        binding.tvPassword.setText("");
    }

    public void onSelectServer(View view) {
    }

    public void ontvGoLoginClick(View view) {
        // Even though the button is unclickable without the agreement, this still returns early
        // without any message.
        if (!binding.ivAgreement.isSelected()) {
            return;
        }
        if (isCodeLogin) {
            // The typed code is not checked here beyond the earlier button gate; what is required
            // is that a code was sent from this screen.
            if (isCodeSent) {
                loginPresenter.loginWithSmsCode(binding.userPhone.getText().toString(), binding.etSmsCode.getText().toString());
            } else {
                showToast("请先获取验证码");
            }

        } else {
            // An invalid password simply returns; the button state has already kept this case
            // disabled.
            if (!InputValidator.isValidPassword(String.valueOf(Objects.requireNonNull(binding.tvPassword.getText())))) {
                return;
            }
            loginPresenter.loginWithPassword(String.valueOf(binding.userPhone.getText()), Objects.requireNonNull(binding.tvPassword.getText()).toString());
        }
    }

    @Override
    public void onLoginFailed() {
    }


    @Override
    public void onLoginComplete() {
        // Same reset as onLoginSuccess, but the worker info request starts before the cached data
        // is cleared.
        showToast("欢迎登入，一起为美好生活加油~");
        // 登录成功后拉取个人信息
        loginPresenter.fetchWorkerInfo();
        // 清除缓存数据
        Hawk.delete("insuranceBuyDate");
        Hawk.put("homeWaitFilter", false);
        clearCachedSwitches();
        SessionManager.getInstance().clear();
        OrderManager.getInstance().resetOrders();
    }

}
