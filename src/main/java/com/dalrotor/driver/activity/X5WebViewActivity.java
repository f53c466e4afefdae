/*
 * Shows a web page from the intent's "url" extra in a WebView built at startup, with an optional
 * title bar, and links the page to native features through LiveDataBus channels. The observers are
 * registered inside getBarColorOverride, which also returns the layout id, and onInitComplete
 * reads the extras and builds the view. When the page asks for a file, the stored chooser callback
 * is answered from onActivityResult with a downsampled copy of the picked image, or with null on
 * cancel. onDestroy tears the view down and, when the caller asked for it, posts "refreshNotify".
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoaderFacade;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityBillingRulesBinding;
import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.X5WebView;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.util.BitmapCompressor;
import app.util.ImageSaver;
import app.util.LiveDataBus;

import storage.FileUtil;

public class X5WebViewActivity extends ProductBaseActivity<ActivityBillingRulesBinding> {

    /**
     * Pending answer for the page's file chooser. It is set in onShowFileChooser and cleared after
     * a null answer.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public X5WebView webView;

    /**
     * Read from the "NEED_REFRESH_NOTIFY" extra. When true, onDestroy posts true on
     * "refreshNotify" so other screens listening there can reload.
     */
    public boolean needRefresh;

    /**
     * Created on first use and reused for later chooser requests.
     */
    public DialogForHead headDialog;

    @SuppressLint("CheckResult")
    @Override
    public int getBarColorOverride() {
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed. A
        // posted true on "web" closes this page, and false does nothing.
        LiveDataBus.getInstance().with("web", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if (changed) {
                    X5WebViewActivity.this.finish();
                }
            }
        });

        //去登录
        LiveDataBus.getInstance().with("goLogin", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean goLogin) {
                if (goLogin) {
                    // Opens the login screen and then closes this page, so back does not return to
                    // it.
                    navigateTo(LoginActivity.class);
                    X5WebViewActivity.this.finish();
                }
            }
        });

        // Each posted string is an image URL handed to requestStoragePermission, which saves the
        // image once write access is granted.
        LiveDataBus.getInstance()
                .with("requestStoragePermission", String.class)
                .observe(this, this::requestStoragePermission);

        // A payment result of either value reloads the page when a WebView exists, which holds
        // only when url was non-empty and a title was given or the title bar hidden.
        LiveDataBus.getInstance()
                .with("payActivityCallBack", Boolean.class)
                .observe(this, this::onPayResult);
        // The returned value is this screen's layout resource id.
        return R.layout.activity_billing_rules;
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        //web页面关闭后，发送刷新通知
        needRefresh = getIntent().getBooleanExtra("NEED_REFRESH_NOTIFY", false);

        boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
        if (hideTitle) {
            //如果有隐藏标题栏的参数，隐藏标题栏
            binding.placeholderView.setVisibility(View.GONE);
            binding.titleBarView.setVisibility(View.GONE);
        } else {
            //设置状态栏占位view显示，调整高度为状态栏高度，设置标题栏显示
            binding.placeholderView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.placeholderView.getLayoutParams();
            // Sizing the placeholder to the status bar height keeps the title bar below the status
            // bar.
            params.height = ImmersionBar.getStatusBarHeight(this);
            binding.placeholderView.setLayoutParams(params);
            binding.titleBarView.setVisibility(View.VISIBLE);
            binding.titleBarView.setTitle(title);
            binding.titleBarView.setLeftListener(new CustomTitleBarView.LeftListener() {
                @Override
                public void onClick() {
                    // Steps back through web history first and closes the screen only when there
                    // is no history, matching onBackPressed.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        X5WebViewActivity.this.finish();
                    }
                }
            });
        }
        // A page is created only when url is present and either a title is given or the title
        // bar is hidden. Otherwise webView stays null.
        if (!TextUtils.isEmpty(url) && (hideTitle || !TextUtils.isEmpty(title))) {
            LinearLayout.LayoutParams webviewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // Built in code and added to contentLayout, filling it in both directions.
            webView = new X5WebView(this);
            webView.setLayoutParams(webviewParams);
            binding.contentLayout.addView(webView);
            webView.setWebChromeClient(
                    //打开相册处理
                    new WebChromeClient() {

                        @Override
                        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                            // Returning true claims the request, so the callback must later get
                            // one answer, either from the dialog's extra action or from
                            // onActivityResult.
                            filePathCallback = valueCallback;
                            showHeadDialog();
                            return true;
                        }
                    }
            );
            webView.loadUrl(url);
        }
    }


    /**
     * 显示拍照方式弹窗
     */
    public void showHeadDialog() {
        // Crop is off, so the picked image is passed on uncropped. The extra action answers the
        // chooser with null and drops the callback.
        if (headDialog == null) {
            headDialog = new DialogForHead(this, this);
            headDialog.setCropEnabled(false);
            headDialog.setCallback(new DialogForHead.ConfirmCallback() {
                @Override
                public void onExtraAction() {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            });
        }
        headDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the image pick, and only the first path in "select_result" is used. An
        // empty or missing list returns without answering the chooser, leaving filePathCallback
        // set.
        if (data != null && resultCode == RESULT_OK && requestCode == 2) {//选择图片
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            String path = resultList.get(0);
            ImageLoaderFacade.getInstance().loadBitmap(this, path, this::onImageSelected);
        } else if (requestCode == 2 && filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void onPayResult(Boolean aBoolean) {
        if (webView != null) {
            webView.reload();
        }
    }

    private void onImageSelected(Bitmap bitmap) {
        // hh is the 12-hour field, so 14:05:09 gives 020509 after the underscore.
        String time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString();
        String fileName = time+"first"+".jpg";
        String cacheDir = FileUtil.getImageDir(this);
        // The full-size bitmap is saved first as <time>first.jpg because the downsampler is given
        // that file path. The smaller result is saved as <time>.jpg in the same folder, and only
        // its URI goes back to the page.
        String orginPath = FileUtil.saveBitmap(bitmap, cacheDir,fileName);
        Bitmap scaleBitmap = BitmapCompressor.downsampleFile(bitmap, orginPath);
        fileName = time+".jpg";
        String compressPath = FileUtil.saveBitmap(scaleBitmap, cacheDir, fileName);
        Uri uri = Uri.fromFile(new File(compressPath));
        filePathCallback.onReceiveValue(new Uri[]{uri});
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Replaces the page with empty content and clears history before detaching and
            // destroying the view. Nulling the field makes back, the title button and payment
            // reloads skip the view afterward.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (needRefresh) {
            // Posted before super.onDestroy, with the value true.
            LiveDataBus.getInstance().with("refreshNotify", Boolean.class).setValue(true);
        }
        super.onDestroy();
    }

    /**
     * Nothing happens when access is denied. The throws clause lets the method be called from the
     * RxJava subscribe lambda.
     */
    public static void handlePermissionResult(String imageurl, Permission permissionResult ) throws Exception {
        if (permissionResult.granted) {
            //权限已获取 保存图片
            ImageSaver.INSTANCE.saveEncodedImage(imageurl);
        }
    }

    private void requestStoragePermission(String imageurl) {
        // requestEach emits one Permission per requested name, here a single one for external
        // storage writes.
        new  RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permissionResult -> {
                    handlePermissionResult(imageurl, permissionResult);
                });

    }
}
