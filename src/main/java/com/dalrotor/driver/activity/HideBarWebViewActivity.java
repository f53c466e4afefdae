/*
 * Hosts a web page in an X5 web view and connects it to native screens. onInitComplete reads the
 * "url", "title" and "hideTitle" extras, builds the web view and loads the page. The chrome client
 * shows the page once it has loaded far enough, sends file-input requests to a photo picker, and
 * moves fullscreen video into contentFrame. getBarColorOverride registers for EventBus and
 * LiveDataBus keys that finish the screen, open payment, reload the page, save images or call
 * refresh functions in the page. WebNativeBean events from the page start batch order actions,
 * whose chosen photos go to OrderOperateManager; onDestroy tears the web view down and
 * unregisters.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CapacityBean;
import com.dalrotor.driver.bean.CloseWeb;
import com.dalrotor.driver.bean.NavAddressRequestBean;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.PayActivityBean;
import com.dalrotor.driver.bean.WebNativeBean;
import com.dalrotor.driver.databinding.ActivityBillingRulesBinding;
import com.dalrotor.driver.view.CustomTitleBarView;
import com.dalrotor.driver.view.X5WebView;
import com.dalrotor.driver.view.dialog.DialogForHead;
import com.dalrotor.driver.view.dialog.DialogForMap;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import dialog.ImageUploadDialog;

import imagecard.ImageCardHelper;

import app.driver.view.PhotoView;

import app.image.ImageLoaderFacade;

import app.presenter.StatusPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util.BitmapCompressor;
import app.util.GsonUtils;
import app.util.ImageSaver;
import app.util.LiveDataBus;
import app.util.OrderOperateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import storage.FileUtil;

public class HideBarWebViewActivity extends ProductBaseActivity<ActivityBillingRulesBinding> implements PhotoView {

    /**
     * Created only in onInitComplete when a url extra is present; onDestroy destroys it and sets
     * it back to null.
     */
    public X5WebView webView;
    public DialogForHead headDialog; //选择去拿照片的弹框
    /**
     * Set after PayActivity is started so that the next onResume reloads the page once, then
     * cleared.
     */
    public boolean resumeAfterPay = false;
    public View customView;//视频全屏时所需的view
    /**
     * Pending answer for the page's file input. It is stored by onShowFileChooser and answered
     * with null by the head dialog's extra action or by an empty result, or with one compressed
     * file Uri by saveCapturedPhoto.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Passed to ImageCardHelper while a batch sign or take photo is pending.
     */
    public StatusPresenter jsBridge;
    /**
     * Held in a field because observeForever has no lifecycle owner, so onDestroy must remove this
     * exact observer.
     */
    public Observer<Boolean> closeObserver;
    public ImageUploadDialog photoDialog;
    /**
     * Set by webNative for multiPhotoSign, and takePending for multiPhotoTake. They choose which
     * upload the photo dialog triggers and make onActivityResult route results to ImageCardHelper;
     * both are cleared after a selection or a cancel.
     */
    public boolean signPending;
    public boolean takePending;

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The view is made visible only when progress exceeds 40, so 41 shows it and 40 leaves
            // it unchanged.
            if (newProgress > 40) {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            // Keeping the callback and returning true tells the engine the app will answer later,
            // from the head dialog or from onActivityResult.
            filePathCallback = filePath;
            showHeadDialog();
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Orientation turns landscape before the check, and a second fullscreen request while
            // one is showing is refused by calling its callback at once.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            view.setVisibility(View.VISIBLE);
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.contentFrame.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Remembering both the view and the callback lets onHideCustomView detach the same
            // view and notify the engine.
            customView = view;
            customView.setVisibility(View.VISIBLE);
            customViewCallback = callback;//播放完后回调
        }

        /**
         * 退出全屏
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // With no fullscreen view showing there is nothing to undo, so orientation is left as
            // it is.
            if (customView == null) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            binding.contentFrame.removeView(customView);
            customView = null;
            binding.contentFrame.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
        }

    };

    @Override
    public int getStatusBarColor() {
        return R.color.statusbar_color_bg;
    }

    /**
     * Returns the layout resource used for the binding, and also registers every subscription of
     * this screen. The EventBus registration and the observeForever on closeWeb are undone in
     * onDestroy, while the other observers follow this activity's lifecycle.
     */
    @SuppressLint("CheckResult")
    @Override
    public int getBarColorOverride() {
        EventBus.getDefault().register(this);

        // Any value posted on closeWeb finishes the screen, even false; "web" and "goLogin" act
        // only on true.
        closeObserver = aBoolean -> finish();
        LiveDataBus.getInstance().with("closeWeb", Boolean.class)
                .observeForever(closeObserver);
        LiveDataBus.getInstance().with("web", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        finish();
                    }
                });

        LiveDataBus.getInstance().with("goLogin", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        navigateTo(LoginActivity.class);
                        finish();
                    }
                });

        LiveDataBus.getInstance().with("payAmount", PayActivityBean.class)
                .observe(this, payActivityBean -> {
                    Log.e("ssss", new Gson().toJson(payActivityBean));
                    Intent intent = new Intent(HideBarWebViewActivity.this, PayActivity.class);
                    intent.putExtra("payAmount", payActivityBean.getAmount());
                    intent.putExtra("type", payActivityBean.getType());
                    intent.putExtra("jumpUrl", payActivityBean.getJumpUrl());
                    // Types 1 and 6 parse otherParams as JSON: type 1 reads planType and
                    // insurancePlanId, and type 6 reads activityNo, so {"activityNo":"A1"} puts
                    // "A1" into the extra. Other types send only amount, type and jumpUrl.
                    if (payActivityBean.getType() == 1) {
                        JsonObject otherParams = new JsonParser().parse(payActivityBean.getOtherParams()).getAsJsonObject();
                        intent.putExtra("planType", otherParams.get("planType").getAsString());
                        intent.putExtra("insurancePlanId", otherParams.get("insurancePlanId").getAsString());
                    } else if (payActivityBean.getType() == 6) {
                        Log.e("sss", payActivityBean.getOtherParams());
                        intent.putExtra("activityNo", new JsonParser().parse(payActivityBean.getOtherParams()).getAsJsonObject().get("activityNo").getAsString());
                    }

                    startActivity(intent);
                    // Read in onResume so the page reloads when the user comes back from payment.
                    resumeAfterPay = true;
                });
        LiveDataBus.getInstance().with("payActivityCallBack", Boolean.class)
                .observe(this, aBoolean -> {
                    // Reloads whatever Boolean was posted.
                    webView.reload();
                });
        // The posted String is a base64 image, saved after the storage permission request.
        LiveDataBus.getInstance().with("requestStoragePermission", String.class)
                .observe(this, this::requestStoragePermission);

        LiveDataBus.getInstance().with("navToAddr", NavAddressRequestBean.class)
                .observe(this, request -> {
                    new DialogForMap(request.getLocation(), request.getTitle(), this).show();
                });

        // Calls the page's resumeFromPay function rather than reloading the page.
        LiveDataBus.getInstance().with("PAY_CALL_BACK", Boolean.class)
                .observe(this, this::resumeFromPay2);

        // Each batch-operation result below ends by calling orderListRefresh in the page, except
        // the no-orders case, which only shows a toast.
        LiveDataBus.getInstance().with("transMultiH5Finish", CapacityBean.class)
                .observe(this, this::onTransMultiFinished);

        LiveDataBus.getInstance().with("operateMultiPhotoSign", Boolean.class)
                .observe(this, this::onSignResult);

        LiveDataBus.getInstance().with("operateMultiPhotoTake", Boolean.class)
                .observe(this, this::onTakeResult);

        LiveDataBus.getInstance().with("operateMultiPhotoTakeNo", Boolean.class)
                .observe(this, this::onNoOperableOrder);

        LiveDataBus.getInstance().with("scanFinished", Boolean.class)
                .observe(this, this::onScanFinished);

        return R.layout.activity_billing_rules;
    }

    /**
     * Saves only when the permission was granted; a denied result is dropped without a message.
     * requestEach emits one result per requested permission, so this runs once per request.
     */
    public static void saveImageToGallery(String base64, Permission psResult) throws Exception {
        if (psResult.granted) {
            ImageSaver.INSTANCE.saveEncodedImage(base64);
        }
    }

    private void requestStoragePermission(String base64) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(psResult -> saveImageToGallery(base64, psResult));
    }

    /**
     * Forwards the paths to the photo dialog once it exists; before showPhotoDialog has run, they
     * are ignored.
     */
    @Override
    public void onImagePathsChanged(String imagePaths) {
        if (photoDialog != null) {
            photoDialog.addImage(imagePaths);
        }
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    /**
     * The outcome is ignored; the page's resumeFromPay runs in every case.
     */
    private void resumeFromPay2(Boolean success) {
        webView.loadUrl("javascript:resumeFromPay()");
    }

    private void onTransMultiFinished(CapacityBean cb) {
        Log.d("transMultiH5Finish", "转单成功：" + GsonUtils.toJson(cb));
        refreshOrderList();
    }

    private void onSignResult(Boolean success) {
        showToast(success ? "拍签成功" : "拍签失败");
        refreshOrderList();
    }

    private void onTakeResult(Boolean success) {
        showToast(success ? "拍取成功" : "拍取失败");
        refreshOrderList();
    }

    private void onNoOperableOrder(Boolean success) {
        showToast("无可操作订单");
    }

    private void onScanFinished(Boolean success) {
        refreshScanQrCode();
    }

    /**
     * The callback is empty, so whatever the page function returns is discarded.
     */
    public final void refreshOrderList() {
        webView.evaluateJavascript("javascript:orderListRefresh()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * EventBus delivers CloseWeb posts on the main thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeWeb(CloseWeb closeWeb) { // 自定义方法名
        finish();
    }

    public final void refreshScanQrCode() {
        webView.evaluateJavascript("javascript:scanQrCodeRefresh()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        jsBridge = new StatusPresenter(this);
        jsBridge.setView(this);
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // With hideTitle true both the placeholder and the title bar are hidden. Otherwise the
        // placeholder is given the status bar height so the title bar sits below it.
        if (getIntent().getBooleanExtra("hideTitle",false)) {
            binding.placeholderView.setVisibility(View.GONE);
            binding.titleBarView.setVisibility(View.GONE);
        } else {

            binding.placeholderView.setVisibility(View.VISIBLE);

            //设置标题高度
            ViewGroup.LayoutParams bntParams = binding.placeholderView.getLayoutParams();
            bntParams.height= com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
            binding.placeholderView.setLayoutParams(bntParams);
            binding.titleBarView.setVisibility(View.VISIBLE);
            binding.titleBarView.setTitle(title);
            binding.titleBarView.setLeftListener(new CustomTitleBarView.LeftListener() {
                @Override
                public void onClick() {
                    // The back arrow steps through web history first and finishes only when there
                    // is no earlier page.
                    if (webView.canGoBack()) {
                        webView.goBack();// 返回前一个页面
                    } else {
                        finish();
                    }
                }
            });
        }

        // An empty or missing url leaves webView null and the content area empty.
        if (!TextUtils.isEmpty(url)) {
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView = new X5WebView(this);
            webView.setLayoutParams(llParam);
            binding.contentLayout.addView(webView);
            // The chrome client is set before loadUrl so the first load's progress and chooser
            // events reach it.
            webView.setWebChromeClient(webChromeClient);
            webView.loadUrl(url);
        }

    }


    /**
     * The dialog is built once and reused. Its extra action answers the pending file input with
     * null and clears it, so the page is not left waiting.
     */
    public void showHeadDialog() {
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

    /**
     * Built on first use with "0.0" and false; later calls reset it with "0.0" and keep the
     * callbacks set here.
     */
    public final void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new ImageUploadDialog(this, this, "0.0", false);
            photoDialog.setResultCallback(new ImageUploadDialog.ResultCallback() {
                @Override
                public void onNoImage() {
                    showToast("请先上传图片");
                }

                @Override
                public void onImagesSelected(List<String> imagePaths) {
                    // Paths are joined with commas, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg". The
                    // string is uploaded as sign and/or take photos by the flags, and both flags
                    // are then cleared so later results take the file-chooser path.
                    String paths = TextUtils.join(",", imagePaths);
                    if (signPending) {
                        OrderOperateManager.getInstance().uploadSignPhoto(paths, false);
                    }
                    if (takePending) {
                        OrderOperateManager.getInstance().uploadTakePhoto(paths, false);
                    }
                    signPending = false;
                    takePending = false;
                }
            });
            photoDialog.setCancelCallback(new ImageUploadDialog.CancelCallback() {
                @Override
                public void onCancel() {
                    signPending = false;
                    takePending = false;
                }
            });
        } else {
            photoDialog.reset("0.0");
        }

        photoDialog.show();
    }


    /**
     * While a batch photo is pending, every result goes to ImageCardHelper; otherwise only request
     * code 2 is handled, as the file-chooser result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (signPending || takePending) {
            ImageCardHelper.INSTANCE.handleImageResultToPresentModel(requestCode, resultCode, data, jsBridge, this, this);
            return;
        }
        if (requestCode == 2) {
            // A cancelled or empty result must still answer the page with null and clear the
            // callback.
            if (data == null || resultCode!= RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            ArrayList<String> mSelectList = data.getStringArrayListExtra("select_result");
            if (mSelectList == null || mSelectList.size() == 0) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            // Only the first selected image is used. It is loaded as a bitmap asynchronously and
            // passed to saveCapturedPhoto.
            ImageLoaderFacade.getInstance().loadBitmap(this, mSelectList.get(0), bitmap -> saveCapturedPhoto(bitmap));

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Writes the full bitmap as timestamp + "first.jpg" in the storage directory and downsamples
     * from that file. It writes the smaller bitmap as timestamp + ".jpg" and gives the page that
     * file's Uri as a one-element array.
     */
    private void saveCapturedPhoto(Bitmap cropped) {
        String timeStamp =
                DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString();
        String parent = FileUtil.getStorageDir(this);
        String first = timeStamp + "first.jpg";
        String path = FileUtil.saveBitmap(cropped, parent, first);
        Bitmap small = BitmapCompressor.downsampleFile(cropped, path);
        String smallPath = FileUtil.saveBitmap(small, parent, timeStamp + ".jpg");
        Uri file = Uri.fromFile(new File(smallPath));
        filePathCallback.onReceiveValue(new Uri[]{file});
    }

    /**
     * The page is blanked and its history cleared, and the view is detached from its parent before
     * destroy. After super, EventBus is unregistered, the closeWeb observer removed, and true
     * posted on refreshNotify for other screens.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LiveDataBus.getInstance().with("closeWeb", Boolean.class)
                .removeObserver(closeObserver);
        LiveDataBus.getInstance().with("refreshNotify", Boolean.class)
                .setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only on the first resume after starting PayActivity.
        if (resumeAfterPay) {
            webView.reload();
            resumeAfterPay = false;
        }
    }


    /**
     * ScanningOrders and recordReceipt open CodeInputNewOrderActivity with type 0 or 1 and return
     * before the order list is read. The other methods need a non-empty orderNoList; each number
     * becomes an OrderListBean handed to OrderOperateManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webNative(WebNativeBean webNativeBean) { // 自定义方法名，有且仅有一个参数
        String method = webNativeBean.getMethod();
        if ("ScanningOrders".equals(method)) {
            Intent intent = new Intent(this, CodeInputNewOrderActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("businessType", 0);
            navigateWithIntent(CodeInputNewOrderActivity.class, intent);
            return;
        } else if ("recordReceipt".equals(method)) {
            Intent intent = new Intent(this, CodeInputNewOrderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("businessType", 0);
            navigateWithIntent(CodeInputNewOrderActivity.class, intent);
            return;
        }
        List<OrderListBean> rows = new ArrayList<>();
        List<String> orderNos = webNativeBean.getOrderNoList();
        if (orderNos == null || orderNos.isEmpty()) {
            showToast("无可操作订单");
            return;
        }
        for (String orderNo : orderNos) {
            OrderListBean row = new OrderListBean();
            row.setOrderNo(orderNo);
            rows.add(row);
        }
        OrderOperateManager.getInstance().setOrders(rows);
        // multiTrans opens OrderMultiTransActivity with operateType 2.
        if ("multiTrans".equals(method)) {
            if (!rows.isEmpty()) {
                Intent intent = new Intent(this, OrderMultiTransActivity.class);
                intent.putExtra("operateType", 2);
                startActivity(intent);
            } else {
                showToast("请选择订单");
            }
        } else if ("multiPhotoSign".equals(method)) {
            // The pending flag is set after the dialog is shown; the selection callback reads it
            // later to pick the upload. Unknown methods do nothing after setOrders.
            showPhotoDialog();
            signPending = true;
        } else if ("multiPhotoTake".equals(method)) {
            showPhotoDialog();
            takePending = true;
        }

    }

}
