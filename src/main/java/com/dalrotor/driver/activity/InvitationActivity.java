/*
 * Shows a worker's referral state as either an input form for entering a five-character invitation
 * code or the bound code with its agent name, alongside a QR code image. On init it styles the
 * status bar, builds a ReferralPresenter with this activity as its view, and asks it to load
 * referral info. Results arrive through the InvitationView callbacks, which pick one of the two
 * layouts via updateInvitationView. The QR image is regenerated from referralUrl on every layout
 * switch, so that field must be set before the switch to be encoded.
 */
package com.dalrotor.driver.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import app.presenter.ReferralPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CustomerRefcodeSetRequestBean;
import com.dalrotor.driver.bean.WorkerReferralInfoBean;
import com.dalrotor.driver.databinding.ActivityInvitationBinding;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.driver.view.InvitationView;

import app.account.UserManager;

import qrcode.QrCodeHelper;

import app.util.ScreenMetrics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Presentation layer for the invitation screen.
 */
public class InvitationActivity extends ProductBaseActivity<ActivityInvitationBinding> implements InvitationView {

    /**
     * Set from loaded referral info, except agentName, which comes from the logged-in worker held
     * by UserManager and not from the response.
     */
    public String referralCode;
    public String agentName;
    /**
     * Encoded into the QR image; when null or empty, a fixed fallback address is encoded instead.
     */
    public String referralUrl;
    public ReferralPresenter presenter;

    @Override
    public int initLayoutRes() {
        return R.layout.activity_invitation;
    }

    @Override
    public void showErrorTip(String message) {
        binding.tvErrorTip.setText(message);
        binding.tvErrorTip.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before any presenter call, which is why onInitComplete calls it just before
     * loadReferralInfo.
     */
    public final void initPresenter() {
        presenter = new ReferralPresenter(this);
        presenter.setView(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onInitComplete() {
        super.onInitComplete();
        ImmersionBar.with(this)
                .statusBarColor(R.color.evaluate_bg)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        initPresenter();
        presenter.loadReferralInfo();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReferralInfoLoaded(WorkerReferralInfoBean data) {
        referralCode = data.getReferralCode();
        agentName = UserManager.INSTANCE.getWorker().getInfo().getAgentName();
        referralUrl = data.getReferralCodeUrl();
        // The code is shown only when both code and agent name are non-empty; if either is
        // missing, the input form appears so the worker can enter one.
        if (TextUtils.isEmpty(referralCode) || TextUtils.isEmpty(agentName)) {
            updateInvitationView(View.VISIBLE, View.GONE);
        } else {
            updateInvitationView(View.GONE, View.VISIBLE);
            binding.tvReferralCode.setText(referralCode);
            binding.tvReferralAgent.setText(agentName);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRefcodeSetSuccess(CustomerRefcodeSetRequestBean data) {
        binding.tvErrorTip.setVisibility(View.GONE);
        showToast("邀请码输入成功");
        // After a successful submit, the displayed code and agent name come from the returned
        // bean, while the referralCode and agentName fields keep their earlier values.
        updateInvitationView(View.GONE, View.VISIBLE);
        binding.tvReferralCode.setText(data.getReferralCode());
        binding.tvReferralAgent.setText(data.getAgentName());
    }

    public void onInvitationSubmitClick(View view) {
        // Only a trimmed length of exactly 5 is submitted: " AB12C " trims to 5 characters and
        // goes to the presenter, while "AB12" shows a toast instead. The characters themselves are
        // not checked here.
        if (5 == binding.etInvitationCode.getText().toString().trim().length()) {
            presenter.setReferralCode(binding.etInvitationCode.getText().toString().trim());
            return;
        }
        showToast("请输入五位的邀请码");
    }

    @SuppressLint("CheckResult")
    public final void updateInvitationView(int emptyStateVisibility, int contentStateVisibility) {
        binding.inputStateView.setVisibility(emptyStateVisibility);
        binding.etInvitationCode.setVisibility(emptyStateVisibility);
        binding.inputStateExtraView.setVisibility(emptyStateVisibility);
        binding.contentStateView.setVisibility(contentStateVisibility);
        binding.tvReferralCode.setVisibility(contentStateVisibility);
        binding.tvReferralAgent.setVisibility(contentStateVisibility);
        // Encoding runs on the IO scheduler and the bitmap is applied on the main thread, so the
        // ImageView is only touched on the UI thread.
        Observable
                .just(TextUtils.isEmpty(referralUrl) ? "www.baidu.com" : referralUrl)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        // Side length is 158 times the screen scale, truncated to int; a scale of
                        // 2.75 gives 434.5, which becomes 434.
                        return QrCodeHelper.encode(s, (int) (158 * ScreenMetrics.getScale()), null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        binding.ivQrCode.setImageBitmap(bitmap);
                    }
                });
    }
}
