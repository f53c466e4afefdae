/*
 * Shows a full-screen prompt that loads the server's signature page into a web view and unlocks
 * the sign text after a short countdown. The countdown starts when the page finishes loading. Back
 * presses are swallowed, so the page closes only when true arrives on the check_sign bus channel.
 * goSign opens SignatureActivity.
 */
package com.dalrotor.driver.activity;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.reactivex.disposables.Disposable;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.DialogSignAgreementTipLayoutBinding;
import com.dalrotor.driver.view.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.UserManager;
import app.util.LiveDataBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

// 签署协议提示
public class SignAgreementTipDialogActivity extends ProductBaseActivity<DialogSignAgreementTipLayoutBinding> {

    /**
     * Non-null once the countdown has started; startCountdown checks it so that repeated
     * page-finished events do not start a second countdown.
     */
    public Disposable countdownDisposable;
    /**
     * Countdown length in seconds.
     */
    public long countdownSeconds = 6L;
    public X5WebView webView;


    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * The observer is bound to this activity's lifecycle and finishes the page only on true; false
     * values are ignored.
     */
    @Override
    public int getLayoutId() {
        // 收到签署结果后关闭本页
        LiveDataBus.getInstance().with("check_sign", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) finish();
        });
        return R.layout.dialog_sign_agreement_tip_layout;
    }


    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    /**
     * Locks portrait on every Android version except O.
     */
    @Override
    public boolean isPortraitLocked() {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        webView = new X5WebView(this);
        webView.setLayoutParams(params);
        binding.agreementCard.addView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                startCountdown();
            }
        });
        // Built from the configured server base URL plus the signature route.
        String homepage = UserManager.getInstance().getServerConfig().getBaseUrl() + "/#/license/autograph";


        webView.loadUrl(homepage);
    }

    public void goSign(View view) {
        navigateTo(SignatureActivity.class);
    }

    /**
     * Left empty so the back key cannot dismiss the prompt.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * interval emits 0, 1, 2 and so on from time zero; take(7) keeps 0 to 6, and map turns them
     * into 6, 5 … 0. Values 6 to 1 show the remaining seconds, and 0 makes the text clickable and
     * fully opaque. observeOn moves the updates to the main thread, because interval ticks on a
     * background scheduler.
     */
    public final void startCountdown() {
        if (countdownDisposable != null) {
            return;
        }
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1L)
                .map(aLong -> countdownSeconds - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remainingSeconds -> {
                    if (remainingSeconds > 0L) {
                        binding.agreementText.setText("请滑动阅读协议（" + remainingSeconds + "S）");
                    } else {
                        binding.agreementText.setText("已阅读，并签署姓名");
                        binding.agreementText.setClickable(true);
                        binding.agreementText.setAlpha(1f);
                        binding.agreementText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Blanks the page and detaches the view from its parent before destroying it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Disposing stops any pending tick from writing to the binding after the activity is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
