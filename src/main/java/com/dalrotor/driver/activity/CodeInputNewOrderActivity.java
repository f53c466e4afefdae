/*
 * Lets a driver take orders by scanning a barcode or QR code in the camera preview, or by typing
 * the code into an input field. The "businessType" extra picks the tab labels, adapter type,
 * presenter lookup and final action; the "type" extra picks the starting tab. A code goes to the
 * presenter, and the answer returns through the ScanOrderView callbacks. A single match is acted
 * on at once, while several matches fill both lists for the driver to choose from. The "scanned"
 * flag ignores further camera results until a failure, an empty result, a tab switch, a clear, or
 * an emptied main list re-arms it.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.OrderCodeAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ScanCodeResult;
import com.dalrotor.driver.databinding.ActivityOrderNewInputCodeBinding;
import com.dalrotor.driver.listener.StartStopCallback;

import app.dialog.DialogFactory;
import app.presenter.ScanOrderPresenter;
import app.util.ScreenMetrics;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.driver.view.ScanOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.zxing.Result;

import com.king.zxing.util.PermissionUtils;

/**
 * Receives camera decodes as the CameraScan callback and presenter answers as the ScanOrderView.
 */
public class CodeInputNewOrderActivity extends ProductBaseActivity<ActivityOrderNewInputCodeBinding> implements ScanOrderView, CameraScan.OnScanResultCallback {

    private CameraScan captureManager;
    /**
     * True while a code is being processed or candidates are shown; onScanResultCallback drops
     * every decode while it is set.
     */
    private boolean scanned;
    /**
     * Read from the "businessType" extra, default 0; 0, 1 and 2 each pick their own lookup and
     * action, and any other value gets neither.
     */
    private int businessType;
    /**
     * Also picks the operateTransfer mode: 4 when entered by scanning, 5 when typed.
     */
    private int entryType; // 0 = 扫码, 1 = 输码
    /**
     * The main candidate list; removals are mirrored in subOrderAdapter, and only this list's
     * emptiness re-arms scanning.
     */
    private OrderCodeAdapter orderAdapter;
    private OrderCodeAdapter subOrderAdapter;
    /**
     * 循环重复播放,RESTART> (播放到末尾后,从头开始) ,REVERSE >(播放到末尾后,再反过来播放到头)
     */
    private ObjectAnimator scanLineAnimator;
    private ScanOrderPresenter presenter;

    /**
     * Both launchers must be registered before the activity is started, which is why
     * onInitComplete registers them before building the views.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Request code for the legacy permission request; onRequestPermissionsResult matches on it.
     */
    private int cameraRequestCode=134;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_new_input_code;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Must come first: initViews2 may call startScanning, which can launch permissionLauncher.
        registerPermissionLaunchers();
        initViews2();
    }
    /**
     * Runs when another screen posts a code on "codeInputNewOrderSuccess"; it drops that order
     * from both lists, and businessType 1 ignores the event.
     */
    private void handleCodeSuccess(String code) {
        if (businessType == 1) {
            return;
        }

        removeFromOrderList(code);
        removeFromSubOrderList(code);

        // Scanning re-arms only once the main list is empty, so the camera stays silent while
        // candidates remain to be chosen.
        if (orderAdapter.getItemCount() == 0) {
            scanned = false;
            binding.tvClearOrder.setVisibility(View.GONE);
        }

        if (subOrderAdapter.getItemCount() == 0) {
            binding.tvClearSubOrder.setVisibility(View.GONE);
        }
    }
    // –––––––––––––––––––––––––
    // Activity Lifecycle
    // –––––––––––––––––––––––––


    @Override
	public void onDestroy() {
        // Frees the camera; cancelScanAnimation then nulls the animator, so any later start or
        // pause call on it does nothing.
        if (captureManager != null) {
            captureManager.release();
        }
        cancelScanAnimation();
        super.onDestroy();
    }

    // –––––––––––––––––––––––––
    // Event Dispatchers
    // –––––––––––––––––––––––––

    @Override
    public void onBackPressed() {
        // Tells observers of "scanFinished" that scanning ended; postValue delivers
        // asynchronously, so observers may see it after this screen closes.
        LiveDataBus.get().with("scanFinished", Boolean.class).postValue(true);
        super.onBackPressed();
    }

    @Override
    public void onBtnBackClicked(View v) {
        LiveDataBus.get().with("scanFinished", Boolean.class).postValue(true);
        super.onBtnBackClicked(v);
    }

    private void toggleTorch() {
        // The icon follows the new state: when the torch was off (isOn false), it is now on and
        // gets the highlighted icon.
        boolean isOn = captureManager.isTorchEnabled();
        captureManager.enableTorch(!isOn);
        // 更新按钮图标
        binding.ivTorch.setImageResource(
                !isOn ? R.mipmap.svg_light_25d9c8 : R.mipmap.svg_light_no_color);
    }

    //==============================================================================================请求相机权限处理
    private void registerPermissionLaunchers() {
        // A grant starts the animation and camera; a denial shows the settings dialog whether or
        // not the system says a rationale should be shown.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean isGranted) {
                        if (isGranted) {
                            startScanning();
                        } else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showCameraPermissionDialog();
                            } else {
                                showCameraPermissionDialog();
                            }
                        }
                    }
                });

        // After the driver returns from system settings, permission is checked again: still
        // missing closes the screen, granted opens the camera.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (!PermissionUtils.checkPermission(CodeInputNewOrderActivity.this, Manifest.permission.CAMERA)) {
                            finish();
                        } else {
                            openCamera();
                        }
                    }
                });
    }


    private void showCameraPermissionDialog() {
        // onStart is the cancel button and does nothing; onStop is the enable button and opens
        // this app's settings page.
        DialogFactory.getInstance().showMessageDialog(CodeInputNewOrderActivity.this,
                DialogFactory.getInstance().createMessageWithButtons(CodeInputNewOrderActivity.this,
                        "温馨提示", "使用‘扫码’功能需要开启‘相机’权限", "取消", "去开启"), new StartStopCallback() {
            @Override
            public void onStart() {
                //点击取消
            }

            @Override
            public void onStop() {
                openAppSettings();
            }
        });
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI for this app, so the settings screen opens directly on its details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }

    //==============================================================================================end

    private void initViews2() {
        // Bound to this activity's lifecycle, so the observer is removed when the screen is
        // destroyed.
        LiveDataBus.get().with("codeInputNewOrderSuccess", String.class)
                .observe(this, code -> handleCodeSuccess(code));
        presenter = new ScanOrderPresenter(this, this);
        presenter.setView(this);
        binding.ivTorch.setOnClickListener(v -> toggleTorch());
        binding.tvLight.setOnClickListener(v -> toggleTorch());

        // The animator and capture manager must exist before the tab and entry-type code below
        // calls startScanning.
        initScanAnimation();
        initCaptureManager();

        // Status
        businessType = getIntent().getIntExtra("businessType", 0);
        // With a businessType outside 0 to 2, no tabs are added, and the requireNonNull calls
        // below throw NullPointerException.
        switch (businessType) {
            case 0: // 接单
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("扫码收单"));
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("录码收单"));
                break;
            case 1: // 转单
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("扫码转单"));
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("录码转单"));
                break;
            case 2: // 收转
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("扫码收单/转单"));
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText("录码收单/转单"));
                break;
        }
        Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(R.layout.item_tab);
        Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setCustomView(R.layout.item_tab);

        // The listener uses orderAdapter and subOrderAdapter, which are created further down this
        // method, so no tab selection may fire before they exist.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Every tab switch discards the candidates and typed text and re-arms scanning, so
                // results never carry over between modes.
                orderAdapter.setNewData(new ArrayList<>());
                subOrderAdapter.setNewData(new ArrayList<>());
                binding.tvClearOrder.setVisibility(View.GONE);
                binding.tvClearSubOrder.setVisibility(View.GONE);
                binding.etCode.setText("");
                scanned = false;
                // Tab position 0 is camera scanning; any other position is manual input, which
                // also stops the camera.
                if (tab.getPosition() == 0) {
                    entryType = 0;
                    binding.rlScan.setVisibility(View.VISIBLE);
                    binding.llInput.setVisibility(View.GONE);
                    startScanning();
                } else {
                    entryType = 1;
                    stopScanning();
                    binding.rlScan.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        binding.tvSubmit.setOnClickListener(view -> submitInputCode());
        // Clearing the main list re-arms scanning; clearing the second list below does not.
        binding.tvClearOrder.setOnClickListener(view -> {
            orderAdapter.setNewData(new ArrayList<>());
            scanned = false;
            binding.tvClearOrder.setVisibility(View.GONE);
        });
        binding.tvClearSubOrder.setOnClickListener(view -> {
            subOrderAdapter.setNewData(new ArrayList<>());
            binding.tvClearSubOrder.setVisibility(View.GONE);
        });

        // Order list
        binding.rvOrder.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        binding.rvSubOrder.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        orderAdapter = new OrderCodeAdapter(new ArrayList<>());
        // Adapter type mapping: businessType 2 gives 3, 1 gives 2, and 0 or anything else gives 0.
        if (businessType == 2) { // 接转
            orderAdapter.setType(3);
        } else if (businessType == 1) {
            orderAdapter.setType(2);
        } else {
            orderAdapter.setType(0);
        }
        orderAdapter.bindToRecyclerView(binding.rvOrder);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The "take" child runs the action for the current businessType; the "delete"
                // child opens OrderGrabbingDetailsActivity for that order, and requireNonNull
                // throws if the item has no order number.
                int i = view.getId();
                ScanCodeResult o = orderAdapter.getItem(position);
                if (i == R.id.take) {
                    if (businessType == 1) {
                        presenter.operateTransfer(o, entryType == 0 ? 4 : 5);
                    } else if (businessType == 0) {
                        presenter.grabOrder(o.getOrderNo());
                    } else if (businessType == 2) {
                        presenter.transferOrder(o);
                    }
                } else if (i == R.id.delete) {
                    Intent intent = new Intent(CodeInputNewOrderActivity.this, OrderGrabbingDetailsActivity.class);
                    intent.putExtra("orderNo", Objects.requireNonNull(o.getOrderNo()));
                    navigateWithIntent(OrderGrabbingDetailsActivity.class, intent);
                }

            }
        });

        // Set up exactly like the main list, with the same type mapping and click handling.
        subOrderAdapter = new OrderCodeAdapter(new ArrayList<>());
        if (businessType == 2) { // 接转
            subOrderAdapter.setType(3);
        } else if (businessType == 1) {
            subOrderAdapter.setType(2);
        } else {
            subOrderAdapter.setType(0);
        }
        subOrderAdapter.bindToRecyclerView(binding.rvSubOrder);
        subOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                int i = view.getId();
                ScanCodeResult o = subOrderAdapter.getItem(position);
                if (i == R.id.take) {
                    if (businessType == 1) {
                        presenter.operateTransfer(o, entryType == 0 ? 4 : 5);
                    } else if (businessType == 0) {
                        presenter.grabOrder(o.getOrderNo());
                    } else if (businessType == 2) {
                        presenter.transferOrder(o);
                    }
                } else if (i == R.id.delete) {
                    Intent intent = new Intent(CodeInputNewOrderActivity.this, OrderGrabbingDetailsActivity.class);
                    intent.putExtra("orderNo", Objects.requireNonNull(o.getOrderNo()));
                    navigateWithIntent(OrderGrabbingDetailsActivity.class, intent);
                }

            }
        });

        // Entry type init
        entryType = getIntent().getIntExtra("type", 0);
        if (entryType == 1) {
            binding.tabLayout.getTabAt(1).select();
            binding.rlScan.setVisibility(View.GONE);
            binding.llInput.setVisibility(View.VISIBLE);
        } else {
            binding.rlScan.setVisibility(View.VISIBLE);
            binding.llInput.setVisibility(View.GONE);
            startScanning();
        }
        // 动态文本
        if (businessType == 1) { // 转单
            binding.tvAction.setText("转单");
            binding.tvTips.setText(
                    "1、请输入正确的收单码，收单码错误，则无法收单;\n" +
                            "2、输码收单存在失败的情况，如有失败情况，请在订单列表找单和接单。\n" +
                            "3、此功能仅用于接收订单已有归属接单员的场景，可把订单转单到自己配送账号里。"
            );
            binding.tvScanHint.setText("请将二维码/条形码放入框内，即可自动转单，\n支持多单连续转单");
        } else if (businessType == 0) { // 接单
            binding.tvAction.setText("接单");
            binding.tvTips.setText(
                    "1、请输入正确的收单码，收单码错误，则无法收单;\n" +
                            "2、输码收单存在失败的情况，如有失败情况，请在订单列表找单和接单。"
            );
            binding.tvScanHint.setText("请将二维码/条形码放入框内，即可自动接单，\n支持多单连续接单");
        } else if (businessType == 2) { // 收/转
            binding.tvAction.setText("收转");
            binding.tvTips.setText(
                    "1、请输入正确的收单码，收单码错误，则无法收单\n" +
                            "2、输码收单存在失败的情况，如有失败情况，请在订单列表找单和接单。\n" +
                            "3、此功能可把在大厅订单和有归属骑手订单接收到自己配送账号里。"
            );
            binding.tvScanHint.setText("请将二维码/条形码放入框内，即可自动收转，\n支持多单连续收转");
        }
    }

    private void initCaptureManager() {
        // Decodes from binding.previewView come back to onScanResultCallback, and each decode
        // plays a beep.
        captureManager = new DefaultCameraScan(this, binding.previewView);
        captureManager.setOnScanResultCallback(this);
        captureManager.setPlayBeep(true);
    }

    private void initScanAnimation() {
        // The scan line slides down from 0 to 220 times the screen scale over 2500 ms, then jumps
        // back to the top. For example, a scale of 3 gives a 660 px travel.
        scanLineAnimator = ObjectAnimator.ofFloat(binding.ivScanLine, "translationY", 0, 220 * ScreenMetrics.getScale());
        scanLineAnimator.setDuration(2500);
        scanLineAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }


    private void startScanAnimation() {
        if (scanLineAnimator != null) {
            scanLineAnimator.start();
        }
    }

    /**
     * Only stops the line; the animator is kept, and a later start() runs again from the top.
     */
    private void pauseScanAnimation() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
    }

    /**
     * Also drops listeners and the reference, so it is meant for teardown only.
     */
    private void cancelScanAnimation() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }


    private void startScanning() {
        startScanAnimation();
        openCamera();
    }
    /**
     * When permission is held, the camera starts at once. Otherwise the request goes through
     * permissionLauncher on Android 13+ when the app also targets 33+, and through PermissionUtils
     * with cameraRequestCode elsewhere. Exceptions are printed and shown as a toast; the activity
     * itself is not finished here.
     */
    private void openCamera() {
        try {
            if(captureManager==null)return;

            // 已有相机权限
            if(PermissionUtils.checkPermission(this,Manifest.permission.CAMERA)){
                captureManager.startCamera();
                return;
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                // 13 及以上且 targetSdkVersion >= 33，用新方法
                permissionLauncher.launch(Manifest.permission.CAMERA);
            } else {
                // 其余情况用老方法
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, cameraRequestCode);
            }        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法打开相机，即将关闭");
        }
    }

    private void pauseCapture() {
        // No null check: captureManager is assigned in initCaptureManager before any tab change
        // can call this.
        captureManager.stopCamera();
    }

    private void stopScanning() {
        pauseScanAnimation();
        pauseCapture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant reopens the camera; a denial through this legacy path shows nothing more.
        if (requestCode == cameraRequestCode
                && PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            openCamera();
        }
    }

    @Override
    public boolean onScanResultCallback(Result rawResult) {
        // While a code is in flight or candidates are shown, repeated decodes of the same frame
        // are swallowed.
        if (scanned) return true;

        // The decoded text goes to the presenter unchanged.
        String codeNo = normalizeCode(rawResult.getText()); // 不要切割、补0等任何处理
        Log.d("扫码收单结果:",codeNo);
        scanned = true;

        // Lookup by business type; the answer arrives in onScanCodeResult or onRequestFailed. An
        // unknown type sends nothing and leaves scanned set.
        if (businessType == 1) { // 转单
            presenter.scanPackageByContent(codeNo);
        } else if (businessType == 0) { // 接单
            presenter.scanOrderByContent(codeNo);
        } else if (businessType == 2) { // 收转
            presenter.scanCarrierByContent(codeNo);
        }

        return true;
    }

    private String normalizeCode(String raw) {
        return raw; // 不要切割、补0等任何处理
    }

    // –––––––––––––––––––––––––
    // Presenter callbacks
    // –––––––––––––––––––––––––

    @Override
    public void onRequestFailed(String msg) {
        // Any failed request re-arms the scanner so the driver can try again.
        showToast(msg);
        scanned = false;
    }

    @Override
    public void onOperateSuccess(String orderNo) {
        showToast("接单成功");
        // Refresh flags for other screens: type 1 sets "WAIT_PICKUP" and "DISTRIBUTION", type 0
        // only "WAIT_PICKUP", and type 2 sets both.
        if (businessType == 1) {
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
            LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(true);
        } else if (businessType == 0) {
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
        }else if (businessType == 2) {
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
            LiveDataBus.get().with("WAIT_PICKUP", Boolean.class).setValue(true);
            LiveDataBus.get().with("DISTRIBUTION", Boolean.class).setValue(true);
        }

        // For example, with two candidates shown, taking one leaves one in the main list, so
        // scanned stays true until it is taken or cleared.
        binding.etCode.setText("");
        removeFromSubOrderList(orderNo);
        removeFromOrderList(orderNo);
        if (orderAdapter.getItemCount()==0){
            scanned = false;
            binding.tvClearOrder.setVisibility(View.GONE);
        }
        if (subOrderAdapter.getItemCount()==0){
            binding.tvClearSubOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryResult(String msg) {

    }

    @Override
    public void onCountResult(int count) {

    }

    @Override
    public void onTimeRangeResult(int count, String endTime, String startTime) {
        // No-op
    }

    @Override
    public void onHintMessage(String msg) {
    }

    @Override
    public void onLoginExpired() {
        // Defers to the interface's default handling.
        ScanOrderView.super.onLoginExpired();
    }

    @Override
    public void onStatusResult(int id) {

    }

    @Override
    public void onScanCodeResult(List<ScanCodeResult> list) {
        // Null and empty results both re-arm scanning and tell the driver no order matched.
        if (list == null || list.isEmpty()) {
            scanned = false;
            showToast("未查询到匹配的订单");
            return;
        }
            // Exactly one match is acted on without user input, using the same action per
            // businessType as the list's "take" button; scanned stays true until the presenter
            // reports back.
            if (list.size() == 1) {
            if (businessType == 1) {
                presenter.operateTransfer(list.get(0), entryType == 0 ? 4 : 5);
            } else if (businessType == 0) {
                presenter.grabOrder(list.get(0).getOrderNo());
            } else if (businessType == 2) {
                presenter.transferOrder(list.get(0));
            }
        } else {
            showToast("查询到多个订单，请手动操作");
            binding.tvClearOrder.setVisibility(View.VISIBLE);
            binding.tvClearSubOrder.setVisibility(View.VISIBLE);
            // Each adapter gets its own copy, so removing an item from one list never shifts the
            // other's backing list.
            orderAdapter.setNewData(new ArrayList<>(list));
            subOrderAdapter.setNewData(new ArrayList<>(list));
        }
    }

    /**
     * Typed codes go to the same presenter lookups as scanned ones, so results return through
     * onScanCodeResult; scanned is not changed here.
     */
    private void submitInputCode() {
        // 获取输入内容
        String code = binding.etCode.getText().toString();

        // 1. 判空逻辑：如果本身就是空字符串，或者全是空格
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
            showToast("请输入内容后操作");
            // 纯空格时清空输入框
            if (!TextUtils.isEmpty(code)) {
                binding.etCode.setText("");
            }
            return;
        }

        // 3. 校验通过，处理业务逻辑
        if (businessType == 1) {
            // 转单
            presenter.scanPackageByContent(code);
        } else if (businessType == 0) {
            // 接单
            presenter.scanOrderByContent(code);
        } else if (businessType == 2) {
            // 收转
            presenter.scanCarrierByContent(code);
        }

        // 4. 隐藏键盘
        MoneyFormatter.hideSoftInput(binding.etCode);
    }

    /**
     * 从订单列表中移除指定订单号
     *
     * @param orderNo 要移除的订单号
     */
    private void removeFromOrderList(String orderNo) {
        // The loop keeps the last matching index, so only one entry is removed per call. For
        // example, removing "A" from [A, B, A] removes index 2 and leaves [A, B].
        List<ScanCodeResult> list = this.orderAdapter.getData();
        if (list.isEmpty()) return;

        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderNo().equals(orderNo)) {
                index = i;
            }
        }
        if (index >= 0) {
            this.orderAdapter.remove(index);
        }
    }

    /**
     * 从第二个订单列表中移除指定订单号
     */
    private void removeFromSubOrderList(String orderNo) {
        // Same last-match removal as removeFromOrderList, applied to the second list.
        List<ScanCodeResult> list = this.subOrderAdapter.getData();
        if (list.isEmpty()) return;

        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderNo().equals(orderNo)) {
                index = i;
            }
        }
        if (index >= 0) {
            this.subOrderAdapter.remove(index);
        }
    }

}
