package com.dalrotor.driver.activity;

import android.widget.EditText;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityChangePhoneNumBinding;
import com.dalrotor.driver.listener.CaptchaResultListener;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;
import app.driver.view.PhoneChangeView;
import app.presenter.PhoneChangePresenter;
import app.util.ProductRequestHolder;

/**
 * Change of the rider's phone number, reached after the SMS check of the current number ("phoneNum" extra); it shows its layout, activity_change_phone_num.
 * The new number gets its own SMS code (image captcha first) through PhoneChangePresenter, then the change is submitted.
 */
public class ChangePhoneNumActivity extends ProductBaseActivity<ActivityChangePhoneNumBinding> implements PhoneChangeView {

    public PhoneChangePresenter presenter;
    public String phoneNum;

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The current number, which is sent together with the new one when the change is
        // submitted.
        phoneNum = getIntent().getStringExtra("phoneNum");
        presenter = new PhoneChangePresenter(this);
        presenter.setView(this);
        // The SMS code is requested only after the image captcha is solved. The new number is read
        // at that moment.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> ProductRequestHolder.Companion.showImageCodeDialog(this,
                new CaptchaResultListener() {
                    @Override
                    public void onPairReceived(String captcha, String uuid) {
                        presenter.sendModifyPhoneCode(newPhone(), captcha, uuid);
                    }
                }));
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.changePhone(phoneNum, newPhone(),
                ((EditText) findViewById(R.id.et_code)).getText().toString().trim()));
    }

    private String newPhone() {
        return ((EditText) findViewById(R.id.et_new_phone)).getText().toString().trim();
    }

    @Override
    public void showUpdating() {
        showLoading("");
    }

    @Override
    public void hideUpdating() {
        hideLoading();
    }

    @Override
    public void onCodeSent() {
        showToast("验证码已发送");
    }

    @Override
    public void onPhoneChanged() {
        // the new number is the rider's login from now on
        if (UserManager.getInstance().getWorkerInfo() != null) {
            UserManager.getInstance().getWorkerInfo().setPhone(newPhone());
        }
        // Hawk keeps the number under "phoneNum". The field is read again here, so it must still
        // hold the number that was submitted.
        Hawk.put("phoneNum", newPhone());
        showToast("手机号修改成功");
        finish();
    }
}
