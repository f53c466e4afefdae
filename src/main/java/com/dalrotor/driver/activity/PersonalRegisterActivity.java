/*
 * Rider sign-up screen. It hosts a single RegisterFragment that collects the form, optionally
 * pre-filled from a WorkerInfoBean passed in the intent. It asks for identity-data consent once.
 * Pressing the register button builds a WorkerBaseInfoReqBean and sends it through
 * RegisterPresenter.registerWorker. When onRegisterResult fires, the same request is wrapped in a
 * SubmitRegisterBean and sent again with submitRegister. After the presenter's dialog is
 * dismissed, the screen reports success and closes. The register button's enabled look follows
 * booleans posted on the LiveDataBus "registerBtn" channel.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.RegisterFragment;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.RegisterTypeBean;
import com.dalrotor.driver.bean.SubmitRegisterBean;
import com.dalrotor.driver.bean.WorkerBaseInfoReqBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;
import com.dalrotor.driver.databinding.ActivityRegisterBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import app.account.UserManager;
import app.dialog.DialogFactory;
import app.presenter.RegisterPresenter;
import app.util.LiveDataBus;
import app.driver.view.RegisterView;

/**
 * Acts as the presenter's RegisterView, as the back-button click listener and as a ViewPager page
 * listener that drives the step indicator.
 */
public class PersonalRegisterActivity extends ProductBaseActivity<ActivityRegisterBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener, RegisterView {
    public RegisterPresenter presenter;
    /**
     * Holds either the bean built by the fragment on a register click or the pre-fill data mapped
     * from workerInfo.
     */
    public RegisterTypeBean registerType;
    /**
     * Set on each register click and read again in onRegisterResult, so the submitted data is
     * whatever the last click produced.
     */
    public WorkerBaseInfoReqBean workerBaseInfoReq;
    public WorkerInfoBean workerInfo;
    public SubmitRegisterBean submitRegister;
    public String failedReason;
    public RegisterFragment registerFragment;
    public List<Fragment> fragments = new ArrayList<>();
    public int currentPage = 0;

    @Override
    public int getBarColorOverride() {
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // screen is active and is removed when it is destroyed.
        LiveDataBus.get()
                .with("registerBtn", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        Log.e("fsdfsdf", aBoolean + "");
                        // True makes the button clickable at full opacity; false blocks clicks and
                        // dims it to half opacity.
                        binding.btnRegister.setClickable(aBoolean);
                        binding.btnRegister.setAlpha(aBoolean ? 1.0f : 0.5f);

                    }
                });
        return R.layout.activity_register;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // Null when the caller passes no "personData" extra, in which case the form starts empty.
        workerInfo = (WorkerInfoBean) getIntent().getSerializableExtra("personData");
        failedReason = getIntent().getStringExtra("failedReason");
        submitRegister = new SubmitRegisterBean();
        binding.titleBar.tvTitle.setText("骑手注册");
        binding.titleBar.back.setOnClickListener(this);
        // Position 0 highlights the first step in the indicator.
        updateTabState(0);
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerType = registerFragment.buildRegisterBean();
                // A null bean from the fragment stops the click here, so the presenter is never
                // called with incomplete data.
                if (registerType == null) {
                    return;
                } else {
                    workerBaseInfoReq = registerFragment.getWorkerInfoReq();
                    // The three identity-card image URLs are always copied. The optional licence
                    // URLs are copied only when non-empty, so blank values never replace what the
                    // fragment's request already holds.
                    workerBaseInfoReq.setIdentityCardFrontImgUrl(registerType.getIdentityCardFrontImgUrl());
                    workerBaseInfoReq.setIdentityCardBackImgUrl(registerType.getIdentityCardBackImgUrl());
                    workerBaseInfoReq.setIdentityCardPersonImgUrl(registerType.getIdentityCardPersonImgUrl());
                    if (!TextUtils.isEmpty(registerType.getHealthLicenceImgUrl())) {
                        workerBaseInfoReq.setHealthLicenceImgUrl(registerType.getHealthLicenceImgUrl());
                    }
                    if (!TextUtils.isEmpty(registerType.getDrivingLicenceImgUrl())) {
                        workerBaseInfoReq.setDrivingLicenceImgUrl(registerType.getDrivingLicenceImgUrl());
                    }
                    if (!TextUtils.isEmpty(registerType.getDrivingLicenceAttachImgUrl())) {
                        workerBaseInfoReq.setdrivingLicenceAttachImgUrl(registerType.getDrivingLicenceAttachImgUrl());
                    }

                }
                // The outcome comes back asynchronously through onRegisterResult, which starts the
                // second submission step.
                presenter.registerWorker(workerBaseInfoReq);
            }
        });
        // Maps the previously saved worker data onto a RegisterTypeBean, which newInstance then
        // passes to the fragment as its initial form content.
        if (workerInfo != null) {
            registerType = new RegisterTypeBean();
            registerType.setRegisterName(workerInfo.getRealName());
            registerType.setCardId(workerInfo.getIdentityCardNo());
            registerType.setSex(workerInfo.getGender());
            registerType.setCity(workerInfo.getWorkCity());
            registerType.setAgentName(workerInfo.getAgentName());
            registerType.setAgentId(workerInfo.getAgentId());
            registerType.setEmergencyUserName(workerInfo.getEmergencyUserName());
            registerType.setEmergencyUserPhone(workerInfo.getEmergencyUserPhone());
            registerType.setIdentityCardFrontImgUrl(workerInfo.getIdentityCardFrontImgUrl());
            registerType.setIdentityCardBackImgUrl(workerInfo.getIdentityCardBackImgUrl());
            registerType.setIdentityCardPersonImgUrl(workerInfo.getIdentityCardPersonImgUrl());
            registerType.setHealthLicenceImgUrl(workerInfo.getHealthLicenceImgUrl());
            registerType.setDrivingLicenceImgUrl(workerInfo.getDrivingLicenceImgUrl());
            registerType.setdrivingLicenceAttachImgUrl(workerInfo.getDrivingLicenceImgUrl());
        }
        // After recreation, onPreCreate has already recovered the fragment by its "register" tag.
        // This check keeps a second fragment from being stacked in the container.
        if (registerFragment == null) {
            registerFragment = RegisterFragment.newInstance("infoMode", registerType, failedReason);
            getSupportFragmentManager().beginTransaction().add(R.id.container, registerFragment, "register").commit();
        }
        // Created before the consent dialog and before any click can reach the button listener
        // that uses it.
        presenter = new RegisterPresenter(this);
        presenter.setView(this);
        // Stays empty when no user info is available, so the consent flag is then stored under the
        // bare key prefix.
        String phone = "";
        if (UserManager.Companion.getInstance().getUserInfo() != null) {
            phone = UserManager.Companion.getInstance().getUserInfo().getPhone();
        }

        // The identity data consent is asked once per account phone number
        final String finalPhone = phone;
        // Defaults to false, so the dialog appears on the first visit for a given phone.
        boolean isAgree = Hawk.get("isAgreeInputIdCard" + phone, false);
        if (!isAgree) {
            DialogFactory.getInstance().showMessageDialog(this, DialogFactory.getInstance().createMessageWithButtons(this, "温馨提示", "您即将进行（示例配送）身份认证，平台需收集您的姓名、手机号、身份证号、身份证照片等信息。\n\n收集目的是:确认您是完全行为责任人并且使用本人身份使用（示例配送）的服务。", "退出", "同意"), new StartStopCallback() {
                @Override
                public void onStart() {
                    // Closes the registration screen without storing anything, so the dialog
                    // returns on the next visit.
                    finish();

                }

                @Override
                public void onStop() {
                    // Uses the final copy of phone, which the anonymous callback requires, so
                    // agreement is remembered for this account.
                    Hawk.put("isAgreeInputIdCard" + finalPhone, true);
                }
            });


        }


    }

    @Override
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // Restores the reference to the fragment the FragmentManager re-attached, so later calls
        // reach the live instance.
        if (getSupportFragmentManager().findFragmentByTag("register") != null) {
            registerFragment = (RegisterFragment) getSupportFragmentManager().findFragmentByTag("register");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is forwarded only when it is RESULT_OK, carries data, uses request code 18 and
        // has a non-empty "cityName"; anything else is ignored.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 18) {
                if (!TextUtils.isEmpty(data.getStringExtra("cityName"))) {
                    if (registerFragment != null) {
                        registerFragment.setWorkCity(data.getStringExtra("cityName"));
                    }
                }
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected page index feeds the same indicator update used at start-up.
        updateTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void updateTabState(int position) {
        // Position 0 highlights step one, and position 1 highlights step three. Step two stays
        // grey in both cases, and any other position leaves the indicator unchanged.
        switch (position) {
            case 0:
                binding.ivStepOne.setImageResource(R.mipmap.img_sign);
                binding.ivStepTwo.setImageResource(R.mipmap.img_un_sign);
                binding.ivStepThree.setImageResource(R.mipmap.img_un_sign);
                binding.tvStepOne.setTextColor(getResources().getColor(R.color.text_black));
                binding.tvStepTwo.setTextColor(getResources().getColor(R.color.gray_text));
                binding.tvStepThree.setTextColor(getResources().getColor(R.color.gray_text));
                break;
            case 1:
                binding.ivStepOne.setImageResource(R.mipmap.img_un_sign);
                binding.ivStepTwo.setImageResource(R.mipmap.img_un_sign);
                binding.ivStepThree.setImageResource(R.mipmap.img_sign);
                binding.tvStepOne.setTextColor(getResources().getColor(R.color.gray_text));
                binding.tvStepTwo.setTextColor(getResources().getColor(R.color.gray_text));
                binding.tvStepThree.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's back arrow is the only view routed here, and it simply closes the
            // screen.
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onDialogDismissed() {
        // Final step after the presenter's dialog closes: shows the welcome toast and sets result
        // code 1008 for the caller. It then opens SubmitInfoSuccessfulActivity and finishes this
        // screen.
        Log.e("TAG", "submitSuccessful: ");
        showToast("欢迎加入\n您的资料已经提交成功");
        setResult(1008);
        startActivity(new Intent(PersonalRegisterActivity.this, SubmitInfoSuccessfulActivity.class));
        finish();

    }

    @Override
    public void resetUploadingState() {

    }

    @Override
    public void onReferralCodeChecked(WorkerRefcodeCheckRequestBean bean) {

    }

    @Override
    public void onRegisterResult(RegisterBackBean bean) {
        // The returned bean is not read. The request built on the last click is attached to
        // submitRegister and sent as the second call.
        Log.e("TAG", "registerSuccessful: ");
        submitRegister.setWorkerBaseInfoReq(workerBaseInfoReq);
        presenter.submitRegister(submitRegister);
    }

    @Override
    public void onDistrictsLoaded(List<DistrictsDataBean> list) {

    }

    @Override
    public void onUploadSuccess(String url) {

    }
}
