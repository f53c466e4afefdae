/*
 * Lets the user choose a new login password after phone verification. The phone number,
 * verification code and code id arrive as intent extras. Both password fields strip spaces as they
 * are typed, and the submit button stays dimmed and unclickable until both fields hold text. On
 * submit the two entries must match exactly; the new password and the three extras then go to the
 * PasswordPresenter, and the success callback shows a toast and closes the screen.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ModifyPasswordBean;
import com.dalrotor.driver.databinding.ActivitySetNewLoginPasswordBinding;

import app.driver.view.PasswordView;
import app.dialog.SimpleTextWatcher;
import app.presenter.PasswordPresenter;
import app.util.InputValidator;

import java.util.Objects;

public class SetNewLoginPasswordActivity extends ProductBaseActivity<ActivitySetNewLoginPasswordBinding> implements PasswordView {
    /**
     * Both start false, so each field begins hidden; each eye click flips only its own flag, and
     * that field's input type and icon follow it.
     */
    public boolean passwordVisible, confirmPasswordVisible;
    /**
     * 手机号
     */
    public String phoneNum;
    /**
     * 验证码
     */
    public String verificationCode;
    /**
     * 验证码ID
     */
    public String uuid;
    /**
     * 修改密码接口
     */
    public PasswordPresenter presenter;

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    /**
     * 更新提交按钮状态
     */
    public final void updateSubmitButton() {
        // Checks both fields on every call, so the button reflects the pair: typing into one field
        // while the other is still empty leaves it at alpha 0.5 and unclickable.
        if (TextUtils.isEmpty(binding.newPasswordInput.getText()) || TextUtils.isEmpty(binding.confirmPasswordInput.getText())) {
            binding.submitButton.setAlpha(0.5f);
            binding.submitButton.setClickable(false);
        } else {
            binding.submitButton.setAlpha(1.0f);
            binding.submitButton.setClickable(true);
        }
    }

    /**
     * The presenter is built with this activity and then given it as its view; onInitComplete
     * calls this before wiring any listener, so presenter is set before a submit can happen.
     */
    public final void initPresenter() {
        presenter = new PasswordPresenter(this);
        presenter.setView(this);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Returns this screen's layout resource id, not a color value.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_set_new_login_password;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initPresenter();
        // Sizes the spacer view to the device status bar height, so content starts below the
        // transparent status bar that getStatusBarColor asks for.
        ViewGroup.LayoutParams h = binding.statusBarSpace.getLayoutParams();
        h.height = ImmersionBar.getStatusBarHeight(this);
        binding.statusBarSpace.setLayoutParams(h);

        // An extra missing from the intent leaves its field null, and it is then sent in the
        // request as null.
        phoneNum = getIntent().getStringExtra("phoneNum");
        verificationCode = getIntent().getStringExtra("verificationCode");
        uuid = getIntent().getStringExtra("uuid");
        // setFilters replaces any filters the layout put on the new-password field; the confirm
        // field gets no filters here.
        InputFilter[] filters = InputValidator.buildFilters(InputValidator.defaultRules(), binding.newPasswordInput);
        binding.newPasswordInput.setFilters(filters);

        binding.newPasswordInput.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.passwordIcon.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_pwd : R.mipmap.ksh_login_pwd_focuse);
                String editable = s.toString();
                try {
                    // Removes every space: splitting on single spaces and joining the pieces drops
                    // them, e.g. "a  b " splits to "a", "", "b" and becomes "ab". setText fires
                    // this listener again, but the new text has no space, so the rewrite happens
                    // only once.
                    if (editable.contains(" ")) {
                        String[] str = editable.split(" ");
                        StringBuilder str1 = new StringBuilder();
                        for (String s1 : str) {
                            str1.append(s1);
                        }
                        binding.newPasswordInput.setText(str1.toString());
                        // Puts the cursor where the edit began: typing a space after "ab" gives
                        // start 2, and the cursor lands after "ab". Any exception from the rewrite
                        // is caught and logged, so typing can go on.
                        binding.newPasswordInput.setSelection(start);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs on every change, including the nested one that setText triggers.
                updateSubmitButton();
            }
        });

        binding.confirmPasswordInput.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.confirmIcon.setImageResource(TextUtils.isEmpty(s) ? R.mipmap.ksh_login_pwd : R.mipmap.ksh_login_pwd_focuse);
                String editable = s.toString();
                try {
                    if (editable.contains(" ")) {
                        String[] str = editable.split(" ");
                        StringBuilder str1 = new StringBuilder();
                        for (String s1 : str) {
                            str1.append(s1);
                        }
                        binding.confirmPasswordInput.setText(str1.toString());
                        binding.confirmPasswordInput.setSelection(start);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateSubmitButton();
            }
        });

        // 密码显示/隐藏
        binding.passwordEye.setOnClickListener(v -> {
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                // Input type 0x91 goes with the show icon and 0x81 with the hide icon; the confirm
                // field uses the same pair.
                binding.newPasswordInput.setInputType(0x91);
                binding.passwordEye.setImageResource(R.mipmap.ksh_login_password_show);
            } else {
                binding.newPasswordInput.setInputType(0x81);
                binding.passwordEye.setImageResource(R.mipmap.ksh_login_password_hide);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text; an empty field gives length 0.
            int length = TextUtils.isEmpty(binding.newPasswordInput.getText()) ? 0 : binding.newPasswordInput.getText().length();
            binding.newPasswordInput.setSelection(length);
        });

        // 确认密码显示/隐藏
        binding.confirmEye.setOnClickListener(v -> {
            confirmPasswordVisible = !confirmPasswordVisible;
            if (confirmPasswordVisible) {
                binding.confirmPasswordInput.setInputType(0x91);
                binding.confirmEye.setImageResource(R.mipmap.ksh_login_password_show);
            } else {
                binding.confirmPasswordInput.setInputType(0x81);
                binding.confirmEye.setImageResource(R.mipmap.ksh_login_password_hide);
            }
            int length = TextUtils.isEmpty(binding.confirmPasswordInput.getText()) ? 0 : binding.confirmPasswordInput.getText().length();
            binding.confirmPasswordInput.setSelection(length);
        });

        // Sets the starting button state, because no text-change event has fired yet.
        updateSubmitButton();
    }

    @Override
    public void onPasswordResetSuccess() {
        showToast("账号密码已完成修改");
        finish();
    }

    public void onSetPasswordSubmitClick(View view) {
        // Compares the text after the watchers have stripped spaces; a mismatch only shows a toast
        // and sends nothing.
        if (binding.newPasswordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())) {
            ModifyPasswordBean modifyPasswordBean = new ModifyPasswordBean();
            modifyPasswordBean.setCodeUuid(uuid);
            modifyPasswordBean.setCodeValue(verificationCode);
            modifyPasswordBean.setPhone(phoneNum);
            // Only the new-password text is sent, which equals the confirm text at this point.
            modifyPasswordBean.setPassword(Objects.requireNonNull(binding.newPasswordInput.getText()).toString());
            // The result comes back through the PasswordView callbacks, such as
            // onPasswordResetSuccess.
            presenter.changePassword(modifyPasswordBean);
        } else {
            showToast("两次密码不一致");
        }
    }
}
