/*
 * Splash screen that gates start-up. It finishes at once when merely brought to the front, and on
 * first run asks for agreement acceptance; it then prepares storage and SDKs and, after a 300 ms
 * delay, creates an AppConfigPresenter that fetches travel mode and the latest version. A newer
 * version opens an update dialog. Otherwise, or when update info is incomplete or an optional
 * update is dismissed, the map config is fetched, any map server key is stored and applied, and
 * navigateToNext routes to login or home after one second. The downloadUrl, summary and
 * description fields carry the version response into the dialog.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.QueryLatestVersionRequestBean;
import com.dalrotor.driver.bean.SdkMapConfigBean;
import com.dalrotor.driver.databinding.ActivityLoadingBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.view.App;
import com.orhanobut.hawk.Hawk;

import app.presenter.AppConfigPresenter;

import util.ConfigStore;
import app.util.MoneyFormatter;
import app.util.StringMaskUtils;

import app.dialog.DialogFactory;
import app.dialog.HomeView;

import updateconfig.UpdateDialogConfig;
import updateconfig.DownloadConfig;

import updater.AppUpdater;

import updatelistener.SignatureCheckCallback;
import updatelistener.DownloadListener;
import updatelistener.UpdateInterceptor;

import java.util.List;

/**
 * HomeView callbacks below receive version, map config, refresh and data results and move start-up
 * forward.
 */
public class LoadingActivity extends ProductBaseActivity<ActivityLoadingBinding> implements HomeView {

    public String downloadUrl = "";
    /**
     * Default dialog title, replaced only when the response supplies a non-empty summary.
     */
    public String summary = "发现新版本";
    public String description = "";
    public AppConfigPresenter presenter;

    @Override
    public boolean shouldSkipInit() {
        return true;
    }

    /**
     * On Android 13 and later, checkPermissionAndInit routes through here; it then starts the
     * presenter the same way as on older versions.
     */
    @SuppressLint("CheckResult")
    public void initAfterPermission() {
        initPresenterDelayed();
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_loading;
    }

    public final void initPresenterDelayed() {
        // Posted on the splash view with a 300 ms delay. The presenter field stays null until this
        // runs, so callbacks that use it depend on these two requests having been sent from here.
        binding.splashView.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter = new AppConfigPresenter(LoadingActivity.this);
                presenter.setView(LoadingActivity.this);

                presenter.fetchTravelMode();
                presenter.checkLatestVersion();
            }
        }, 300);
    }

    @Override
    public void showLatestVersion(QueryLatestVersionRequestBean response) {
        downloadUrl = response.getDownloadUrl();
        description = response.getDescription();
        if (!TextUtils.isEmpty(response.getSummary())) {
            summary = response.getSummary();
        }
        // A missing URL or description skips the version comparison and moves straight on to the
        // map config.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(description)) {
            presenter.fetchMapConfig(MoneyFormatter.getVersionName(this), MoneyFormatter.getVersionCode(this));
            return;
        }
        // Turns the literal backslash-n sequence in the response text into real line breaks for
        // the dialog.
        if (description.contains("\\n")) {
            description = description.replace("\\n", "\n");
        }
        try {
            // The remote version is passed first, so a positive result means it is newer; an equal
            // or older version continues to the map config. If the comparison throws, the trace is
            // printed and neither branch runs.
            boolean isUpdate = MoneyFormatter.compareVersion(response.getVersion(),
                    MoneyFormatter.getVersionName(this)) > 0;
            if (isUpdate) {
                showUpdateDialog(response.getForceUpdate());
            } else {
                presenter.fetchMapConfig(MoneyFormatter.getVersionName(this), MoneyFormatter.getVersionCode(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats the URL and description check, so it does nothing if either is empty. A forceUpdate
     * of 1 makes the download forced, and any other value leaves it optional.
     */
    public final void showUpdateDialog(int forceUpdate) {
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(description)) {
            AppUpdater.init(this);
            DownloadConfig downloadConfig = new DownloadConfig();
            downloadConfig.setShowNotification(true);
            downloadConfig.setIconRes(R.drawable.vector_icon_app);
            downloadConfig.setDownloadInBackground(true);
            downloadConfig.setForceUpdate(forceUpdate == 1);
            UpdateDialogConfig simpleDialogConfig = new UpdateDialogConfig();
            simpleDialogConfig.setStyle("SIMPLE");
            simpleDialogConfig.setTextColor(getResources().getColor(R.color.text_gray_dark));
            simpleDialogConfig.setButtonColor(getResources().getColor(R.color.colorAccent));
            simpleDialogConfig.setErrorMessage("下载出错，跳转浏览器下载");
            UpdateDialogConfig customDialogConfig = new UpdateDialogConfig();
            customDialogConfig.setStyle("CUSTOM");
            customDialogConfig.setLayoutRes(R.layout.dialog_update_custom);
            customDialogConfig.setNegativeText("暂不");
            customDialogConfig.setPositiveText("立即更新");
            // Title and content come from summary and description as filled in by
            // showLatestVersion.
            AppUpdater.getInstance()
                    .setUrl(downloadUrl)
                    .setTitle(summary)
                    .setContent(description)
                    .setDialogConfig(customDialogConfig)
                    .setDownloadConfig(downloadConfig)
                    .setSignatureCheckCallback(new SignatureCheckCallback() {
                        @Override
                        public void onSignatureChecked(boolean isLegal) {
                            // A failed signature check shows a toast and falls back to opening the
                            // download URL in a browser.
                            if (!isLegal) {
                                showToast("应用签名校验失败");
                                MoneyFormatter.openInBrowser(LoadingActivity.this, downloadUrl);
                            }

                        }
                    })
                    .setDownloadListener(new DownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Download failures also fall back to opening the same URL in a
                            // browser.
                            MoneyFormatter.openInBrowser(LoadingActivity.this, downloadUrl);
                        }
                    })
                    .setUpdateInterceptor(new UpdateInterceptor() {
                        @Override
                        public boolean intercept() {
                            // A forced update closes the splash screen here, while an optional one
                            // continues start-up with the map config request; in both cases false
                            // is returned to the updater.
                            if (forceUpdate == 1) {
                                finish();
                            } else {
                                presenter.fetchMapConfig(MoneyFormatter.getVersionName(LoadingActivity.this),
                                        MoneyFormatter.getVersionCode(LoadingActivity.this));
                            }
                            return false;
                        }
                    })
                    .start();
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.h5_status_bar;
    }

    @Override
    public void showSdkMapConfig(List<SdkMapConfigBean> list) {
        // Entries with no server type are skipped. For A_MAP_SERVER entries with a non-empty key,
        // the key is saved under AMap_Key and given to both the map and location SDKs, so several
        // matching entries leave the last one applied. Navigation follows in every case, including
        // an empty list.
        for (SdkMapConfigBean sdkMapConfigBean : list) {
            if (sdkMapConfigBean.getMapServerTypeEnum() == null) {
                continue;
            }
            if (sdkMapConfigBean.getMapServerTypeEnum().equals("A_MAP_SERVER")) {
                if (!TextUtils.isEmpty(sdkMapConfigBean.getKey())) {
                    ConfigStore.getInstance(App.getInstance()).putString("AMap_Key",
                            sdkMapConfigBean.getKey());
                    MapsInitializer.setApiKey(sdkMapConfigBean.getKey());
                    AMapLocationClient.setApiKey(sdkMapConfigBean.getKey());
                }
            }
        }
        navigateToNext();
    }

    public final void navigateToNext() {
        // The token is read now, but network state and the isAudit flag are only checked once the
        // one-second delay ends.
        final String token = Hawk.get("token", "");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Home is reached only when a token exists, the network is connected and isAudit
                // is true; a stored token with no isAudit entry defaults to false and goes to
                // login.
                if (StringMaskUtils.isEmptyOrNull(token)
                        || (!MoneyFormatter.isNetworkConnected(LoadingActivity.this))
                        || (!Hawk.get("isAudit", Boolean.FALSE))) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(HomeActivity.class);
                }
                // The splash screen finishes after either route, so back navigation does not
                // return to it.
                finish();
            }
        }, 1000);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 reruns preparation; other results are ignored.
        switch (requestCode) {
            case 999:
                prepareApp();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is only brought to the front of an existing task, it finishes without
        // running start-up again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // A stored agreement flag skips the dialog. Otherwise declining (onStart) finishes the
        // activity and exits the process, while accepting (onStop) stores the flag and prepares
        // the app.
        if (ConfigStore.getInstance(LoadingActivity.this)
                .getBoolean("agreement")) {
            prepareApp();
            return;
        }
        DialogFactory.getInstance()
                .showAgreementDialog(LoadingActivity.this, getString(R.string.dialog_service_message),
                        new StartStopCallback() {
                            @Override
                            public void onStart() {
                                finish();
                                System.exit(0);
                            }

                            @Override
                            public void onStop() {
                                ConfigStore.getInstance(LoadingActivity.this)
                                        .putBoolean("agreement", true);
                                prepareApp();
                            }
                        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void prepareApp() {
        // Hawk is built once here, before initSdk runs and before navigateToNext reads the token
        // and isAudit flag from it.
        if (!Hawk.isBuilt()) {
            Hawk.init(this)
                    .build();
        }
        App.getInstance()
                .initSdk();
        checkPermissionAndInit();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void checkPermissionAndInit() {
        // Both branches end in initPresenterDelayed; Android 13 and later pass through
        // initAfterPermission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            initAfterPermission();
        } else {
            initPresenterDelayed();
        }
    }

    /**
     * Refresh and data-loaded results both lead to the same delayed navigation, and each call
     * schedules its own navigation and finish.
     */
    @Override
    public void onRefreshComplete() {
        navigateToNext();
    }

    @Override
    public void onDataLoaded() {
        navigateToNext();
    }
}
