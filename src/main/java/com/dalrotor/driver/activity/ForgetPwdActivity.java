/*
 * Drives the password reset form: phone number, SMS code, new password and its confirmation. Text
 * watchers on the four fields switch each field's icon between its empty and filled image and
 * recompute the submit button state; the two password watchers also strip spaces. getSmsCode
 * checks the phone, shows an image captcha and then asks PasswordPresenter2 to send a code. The
 * presenter reports back through onSmsCodeSent, which starts a countdown, and onPasswordChanged,
 * which closes the screen. initPresenter runs in onInitComplete, before any button can reach the
 * presenter.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.presenter.PasswordPresenter2;
import app.util.InputValidator;
import app.util.ProductRequestHolder;
import app.util.SmsCountdownTimer;
import app.dialog.SimpleTextWatcher;
import app.driver.view.PasswordView2;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ModifyPasswordBean;
import com.dalrotor.driver.databinding.ActivityForgetPwdBinding;
import com.dalrotor.driver.listener.CaptchaResultListener;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

/**
 * Description: 忘记密码
 */
public class ForgetPwdActivity extends ProductBaseActivity<ActivityForgetPwdBinding> implements PasswordView2,
    SmsCountdownTimer.ClickableCallback {

  public String phoneNum;
  public PasswordPresenter2 presenter;
  public boolean newPwdVisible, confirmPwdVisible, canResend;
  public SmsCountdownTimer countdownTimer;


  @Override
  public int getStatusBarColor() {
    return R.color.transparent;
  }

  @Override
  public boolean isKeyboardEnabled() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_forget_pwd;
  }

  @Override
  public void onInitComplete() {
    super.onInitComplete();
    // The cl view is sized to the status bar height, so the content begins below the transparent
    // status bar chosen in getStatusBarColor.
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cl.getLayoutParams();
    layoutParams.height = ImmersionBar.getStatusBarHeight(this);
    binding.cl.setLayoutParams(layoutParams);

    initPresenter();
    phoneNum = getIntent().getStringExtra("phoneNum");

    //监听phone
    binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      @SuppressLint("ResourceAsColor")
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.ivPhone.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_phone : R.mipmap.ksh_login_phone_focuse);
        updateSubmitButton();
      }
    });
    //监听code
    binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      @SuppressLint("ResourceAsColor")
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.ivCode.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_code : R.mipmap.ksh_login_code_focuse);
        updateSubmitButton();
      }
    });
    //new password
    InputFilter[] filters = InputValidator.appendFilter(InputValidator.createInputFilter(), binding.etNewPwd);
    binding.etNewPwd.setFilters(filters);
    binding.etNewPwd.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      @SuppressLint("ResourceAsColor")
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.ivNewPwd.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_pwd : R.mipmap.ksh_login_pwd_focuse);
        // Spaces are removed by splitting on " " and joining the pieces, so "ab c" becomes "abc"
        // and " ab" becomes "ab". setText runs this watcher again, but the second pass finds no
        // space and stops. The cursor goes to start, where the edit began: typing a space after
        // "ab" leaves "ab" with the cursor at 2. The catch prints any exception from setText or
        // setSelection, and the button update still runs.
        String content = s.toString();
        try {
          if (content.contains(" ")) {
            String[] headPhone = content.split(" ");
            StringBuilder phoneBuilder = new StringBuilder();
            for (String headPho : headPhone) {
              phoneBuilder.append(headPho);
            }
            binding.etNewPwd.setText(phoneBuilder.toString());
            binding.etNewPwd.setSelection(start);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        updateSubmitButton();
      }
    });
    //confirm password
    binding.etConfirmPwd.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      @SuppressLint("ResourceAsColor")
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.ivConfirmPwd.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_pwd : R.mipmap.ksh_login_pwd_focuse);
        // Applies the same space stripping as the new-password watcher, here to the confirmation
        // field.
        String content = s.toString();
        try {
          if (content.contains(" ")) {
            String[] headPhone = content.split(" ");
            StringBuilder phoneBuilder = new StringBuilder();
            for (String headPho : headPhone) {
              phoneBuilder.append(headPho);
            }
            binding.etConfirmPwd.setText(phoneBuilder.toString());
            binding.etConfirmPwd.setSelection(start);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        updateSubmitButton();
      }
    });
    //newPwd
    binding.ivNewPwdEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switches between a visible-password input type and a masked one, using this field's own
        // flag.
        newPwdVisible = !newPwdVisible;
        if (newPwdVisible) {
          binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          binding.ivNewPwdEye.setImageResource(R.mipmap.ksh_login_password_show);
        } else {
          binding.etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          binding.ivNewPwdEye.setImageResource(R.mipmap.ksh_login_password_hide);
        }
        // Puts the cursor back at the end of the text after the input type change; an empty field
        // gives position 0.
        int length = TextUtils.isEmpty(binding.etNewPwd.getText()) ? 0 : binding.etNewPwd.getText().length();
        binding.etNewPwd.setSelection(length);
      }
    });
    //confirmPwd
    binding.ivConfirmPwdEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses a separate flag from the new-password eye, so the two fields are shown or masked
        // independently.
        confirmPwdVisible = !confirmPwdVisible;
        if (confirmPwdVisible) {
          binding.etConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          binding.ivConfirmPwdEye.setImageResource(R.mipmap.ksh_login_password_show);
        } else {
          binding.etConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          binding.ivConfirmPwdEye.setImageResource(R.mipmap.ksh_login_password_hide);
        }
        int length = TextUtils.isEmpty(binding.etConfirmPwd.getText()) ? 0 : binding.etConfirmPwd.getText().length();
        binding.etConfirmPwd.setSelection(length);
      }
    });


    // Set last, after the watchers are attached, so a number from the "phoneNum" extra runs the
    // phone watcher and updates the icon and submit button. A null extra leaves the field empty.
    binding.etPhone.setText(phoneNum);
  }

  @Override
  public void hideLoading() {

  }

  public final void initPresenter() {
    presenter = new PasswordPresenter2(this);
    presenter.setView(this);
  }

  @Override
  public void onSmsCodeSent(String s) {
    // canResend is cleared once the presenter reports a sent code. This activity is passed to the
    // timer as its ClickableCallback.
    canResend = false;
    String name = "%ds";
    String title = "获取验证码";
    int textColor = 0xff007f4e;
    // 启动获取验证码倒计时
    countdownTimer = new SmsCountdownTimer(
        binding.tvSendCode,
        1000,
        60000,
        ForgetPwdActivity.this,
        name,
        title,
        textColor
    );
    countdownTimer.start();
  }

  @Override
  public void onPasswordChanged() {
    showToast("账号密码已完成修改");
    finish();
  }

  public void getSmsCode(View view) {
    // An empty number shows a toast. A non-empty number that fails isValidPhone returns with no
    // message and no captcha.
    if (TextUtils.isEmpty(binding.etPhone.getText())) {
      showToast("请输入手机号码");
      return;
    }
    if (InputValidator.isValidPhone(Objects.requireNonNull(binding.etPhone.getText()).toString())) {
      // The SMS request waits until the captcha dialog returns its uuid and value.
      ProductRequestHolder.Companion.showImageCodeDialog(this, new CaptchaResultListener() {
        @Override
        public void onPairReceived(String codeUuid, String codeValue) {
          // 保存当前登录手机号
          Hawk.put("phoneNum", String.valueOf(binding.etPhone.getText()));
          // 获取验证码
          presenter.sendPasswordCode(binding.etPhone.getText().toString(), codeUuid, codeValue);
        }
      });
    }
  }

  public final void updateSubmitButton() {
    // The button is enabled only when the phone passes isValidPhone and the code and both password
    // fields are non-empty; the two passwords are not compared here. For example, a valid phone
    // with an empty code gives alpha 0.5 and a button that cannot be clicked.
    boolean enabled = InputValidator.isValidPhone(Objects.requireNonNull(binding.etPhone.getText()).toString())
        && !TextUtils.isEmpty(binding.etCode.getText())
        && !TextUtils.isEmpty(binding.etNewPwd.getText())
        && !TextUtils.isEmpty(binding.etConfirmPwd.getText());
    binding.btnSubmit.setAlpha(enabled ? 1.0f : 0.5f);
    binding.btnSubmit.setClickable(enabled);
  }

  @Override
  public void setClickEnabled(boolean enabled) {
  }

  public void onSetPasswordSubmitClick(View view) {
    // A password that fails isValidPassword returns without a request or a message from this
    // method, while a mismatch between the two fields shows a toast.
    if (!InputValidator.isValidPassword(Objects.requireNonNull(binding.etNewPwd.getText()).toString())) return;
    String newPwd = binding.etNewPwd.getText().toString();
    String confirmPwd = binding.etConfirmPwd.getText().toString();
    if (!newPwd.equals(confirmPwd)) {
      showToast("两次密码不一致");
      return;
    }
    ModifyPasswordBean bean = new ModifyPasswordBean();
    // The captcha uuid is read from the presenter's codeUuid field, while the code value is the
    // SMS code typed by the user.
    bean.setCodeUuid(presenter.codeUuid);
    bean.setCodeValue(binding.etCode.getText().toString());
    bean.setPhone(binding.etPhone.getText().toString());
    bean.setPassword(Objects.requireNonNull(binding.etNewPwd.getText()).toString());
    presenter.changePassword(bean);

  }

}
