/*
 * Lets a driver sign for delivery orders, either by scanning a box code with the camera or by
 * typing it, using two tabs that switch between the modes. Both paths send the code to
 * ScanOrderPresenter.scanBoxByContent, and the presenter answers through the ScanOrderView
 * callbacks. When exactly one order matches, it is signed at once through completeOrder; when
 * several match, they are listed in both grids so the driver can choose. The scanBusy flag is
 * shared between the camera callback and the result callbacks so that only one scanned code is
 * handled at a time. Starting the camera depends on the CAMERA permission, with a fallback to the
 * system settings page.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.OrderCodeAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ScanCodeResult;
import com.dalrotor.driver.databinding.ActivityDistributionInputCodeBinding;
import com.dalrotor.driver.listener.StartStopCallback;

import app.driver.view.ScanOrderView;

import app.presenter.ScanOrderPresenter;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.ScreenMetrics;
import app.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.zxing.Result;

import util.PermissionUtils;

/**
 * 输入码验证页面
 */
public class CodeInputDistributionActivity extends ProductBaseActivity<ActivityDistributionInputCodeBinding>
        implements ScanOrderView, CameraScan.OnScanResultCallback {

    public ObjectAnimator hintAnimator;
    public ScanOrderPresenter presenter;
    public CameraScan captureManager;

    public OrderCodeAdapter scanAdapter;
    public OrderCodeAdapter recordAdapter;

    /**
     * Set as soon as a scanned code is sent; while it is true, camera results are dropped. It is
     * cleared by an empty or failed query, an emptied scan grid, the clear button or a tab switch.
     */
    public boolean scanBusy;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Request code for the runtime permission request in startCamera; onRequestPermissionsResult
     * checks it again.
     */
    public int cameraRequestCode = 0x86;
    /**
     * Taken from the launching intent's "type" extra. A value of 1 opens the manual-entry tab, and
     * any other value, including the default 0, opens the camera tab.
     */
    public int entryType;

    /**
     * Returns this page's layout resource id.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_distribution_input_code;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Launchers are registered before setupViews because setupViews may call startScanning,
        // which can launch the permission request, and activity result launchers must be
        // registered before the activity starts.
        registerLaunchers();
        setupViews();
    }

    /**
     * 提交手动输入码内容
     */
    public final void submitInputCode() {

    // Empty input only shows a warning. Whitespace-only input, for example "   ", passes the first
    // check, fails the trimmed check, and also clears the field.
    String input = binding.etInputCode.getText().toString();

    if (TextUtils.isEmpty(input)) {
        showToast("请输入内容后操作");
        return;
    }

    String trimmed = input.trim();

    if (TextUtils.isEmpty(trimmed)) {
        showToast("请输入内容后操作");
        binding.etInputCode.setText("");
        return;
    }

    // 使用原始输入调用接口
    presenter.scanBoxByContent(input);

    // The keyboard is hidden only after a non-blank code has been sent.
    MoneyFormatter.hideKeyboard(binding.etInputCode);
}

    public final void setupViews() {
        // The subscription is tied to this activity's lifecycle. An order number posted on this
        // channel removes that order from both grids, the same way a successful sign does.
        LiveDataBus.getInstance().getChannel("codeInputNewOrderSuccess", String.class)
                .observe(this, orderNo -> onNewOrderSuccess(orderNo));
        presenter = new ScanOrderPresenter(this, this);
        presenter.setView(this);

        binding.ivTorch.setOnClickListener(v -> toggleTorch());
        binding.tvTorch.setOnClickListener(v -> toggleTorch());
        setupHintAnimator();
        setupCapture();
        binding.signTabLayout.addTab(binding.signTabLayout.newTab().setText("扫码签收"));
        binding.signTabLayout.addTab(binding.signTabLayout.newTab().setText("录码签收"));
        Objects.requireNonNull(binding.signTabLayout.getTabAt(0)).setCustomView(R.layout.tab_order_code_view);
        Objects.requireNonNull(binding.signTabLayout.getTabAt(1)).setCustomView(R.layout.tab_order_code_view);
        // Any tab selection discards both grids, the typed code and the busy flag. The camera and
        // scan-line animation then start for tab 0 and stop for tab 1.
        binding.signTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                scanAdapter.setNewData(new ArrayList<>());
                recordAdapter.setNewData(new ArrayList<>());
                binding.tvClearScan.setVisibility(View.GONE);
                binding.tvClearRecord.setVisibility(View.GONE);
                binding.etInputCode.setText("");
                scanBusy = false;
                if (tab.getPosition() == 0) {
                    binding.layoutScan.setVisibility(View.VISIBLE);
                    binding.layoutInput.setVisibility(View.GONE);
                    startScanning();
                } else {
                    stopScanning();
                    binding.layoutScan.setVisibility(View.GONE);
                    binding.layoutInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        binding.tvSign.setOnClickListener(v -> submitInputCode());
        // Clearing the scan grid also releases scanBusy, which may still be set from a multi-order
        // result, so scanning works again.
        binding.tvClearScan.setOnClickListener(v -> {
            scanAdapter.setNewData(new ArrayList<>());
            scanBusy = false;
            binding.tvClearScan.setVisibility(View.GONE);
        });
        binding.tvClearRecord.setOnClickListener(v -> {
            recordAdapter.setNewData(new ArrayList<>());
            binding.tvClearRecord.setVisibility(View.GONE);
        });

        // Both grids use three columns and scroll vertically.
        binding.rvScan.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvRecord.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));

        // Both adapters are created before the entry tab is selected below, because the selection
        // listener resets both of them.
        scanAdapter = new OrderCodeAdapter(new ArrayList<>());
        scanAdapter.setType(1);
        scanAdapter.bindToRecyclerView(binding.rvScan);
        // A click on the child view with id delete opens the order details page for that order
        // number. A click on the view with id take signs that order, passing an empty second
        // argument.
        scanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            ScanCodeResult item = scanAdapter.getItem(position);
            if(id == R.id.delete) {
                    Intent intent = new Intent(this, OrderTabDetailsActivity.class);
                    intent.putExtra("orderNo", Objects.requireNonNull(item.getOrderNo()));
                    navigateWithIntent(OrderTabDetailsActivity.class, intent);

            } else if(id == R.id.take) {
                    presenter.completeOrder(item.getOrderNo(), "");
            }
        });

        recordAdapter = new OrderCodeAdapter(new ArrayList<>());
        recordAdapter.setType(1);
        recordAdapter.bindToRecyclerView(binding.rvRecord);
        // Behaves the same as the scan grid's handler, but reads the item from the manual-entry
        // grid.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            ScanCodeResult item = recordAdapter.getItem(position);

            if(id == R.id.delete) {
                    Intent intent = new Intent(this, OrderTabDetailsActivity.class);
                    intent.putExtra("orderNo", Objects.requireNonNull(item.getOrderNo()));
                    navigateWithIntent(OrderTabDetailsActivity.class, intent);

            } else if(id == R.id.take) {
                    presenter.completeOrder(item.getOrderNo(), "");
            }
        });

        entryType = getIntent().getIntExtra("type", 0);
        // Selecting tab 1 runs the tab listener, which stops the camera; the visibility is set
        // here as well. Any other entry type starts scanning directly, since tab 0 is already in
        // place.
        if (entryType == 1) {
            binding.signTabLayout.getTabAt(1).select();
            binding.layoutScan.setVisibility(View.GONE);
            binding.layoutInput.setVisibility(View.VISIBLE);
        } else {
            binding.layoutScan.setVisibility(View.VISIBLE);
            binding.layoutInput.setVisibility(View.GONE);
            startScanning();
        }
    }

    public final String normalizeCode(String raw) {
        return raw;
    }

    public final void setupHintAnimator() {
        // Moves the scan line down from 0 to 220 times the screen scale over 2.5 seconds, then
        // jumps back and repeats forever. With a scale of 2.0, for example, the line travels 440
        // pixels.
        hintAnimator = ObjectAnimator.ofFloat(binding.viewScanLine, "translationY", 0f, 220f * ScreenMetrics.getScale());
        hintAnimator.setDuration(2500);
        hintAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        hintAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    public final void setupCapture() {
        // The camera preview is bound to the preview view. Each decoded code is delivered to this
        // activity's onScanResultCallback, and a beep plays on each result.
        captureManager = new DefaultCameraScan(this, binding.scanPreviewView);
        captureManager.setOnScanResultCallback(this);
        captureManager.setPlayBeep(true);
    }

    public final void registerLaunchers() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        // When permission is granted, startScanning restarts the camera together
                        // with the scan-line animation. When it is denied, the explanatory dialog
                        // is shown, and from there the driver can go to the app settings.
                        if (result) {
                            startScanning();
                            return;
                        }
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            showOpenCameraPermissionDialog();
                        } else {
                            showOpenCameraPermissionDialog();
                        }
                    }
                });

        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Runs when the driver returns from the system settings page. The page
                        // closes if the camera permission is still missing; otherwise only the
                        // camera is started.
                        if (!PermissionUtils.hasPermission(CodeInputDistributionActivity.this, Manifest.permission.CAMERA)) {
                            finish();
                        } else {
                            startCamera();
                        }
                    }
                });
    }

    @Override
    public void onCameraReady() {
        ScanOrderView.super.onCameraReady();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // While a scanned code is still being handled, further scans are ignored.
        if (scanBusy) return true;
        String code = normalizeCode(result.getText());
        Log.d("扫码收单结果:", code);
        // The flag is set before the presenter call, so repeated frames of the same code are
        // dropped while the query is pending.
        scanBusy = true;
        presenter.scanBoxByContent(code);
        return true;
    }

    /**
     * 查询箱码成功回调
     * 1条记录通过，自动执行签收逻辑
     * 多条记录显示选择列表，并手动操作
     *
     * @param scanInfo
     */
    @Override
    public void onOrdersQueried(List<ScanCodeResult> scanInfo) {
        // A null or empty result releases the busy flag so the next scan is accepted.
        if (scanInfo == null || scanInfo.isEmpty()) {
            scanBusy = false;
            showToast("未查询到匹配的订单");
            return;
        }
        if (scanInfo.size() == 1) {
            // scanBusy stays set here until onSignSuccess or onSignFailed decides whether to
            // release it.
            presenter.completeOrder(scanInfo.get(0).getOrderNo(), "");
        } else {
            showToast("查询到多个订单，请手动操作");
            binding.tvClearScan.setVisibility(View.VISIBLE);
            binding.tvClearRecord.setVisibility(View.VISIBLE);
            // Each adapter receives its own copy of the list, so removing an entry from one grid
            // leaves the other grid's backing list unchanged.
            scanAdapter.setNewData(new ArrayList<>(scanInfo));
            recordAdapter.setNewData(new ArrayList<>(scanInfo));
        }
    }

    private void onNewOrderSuccess(String orderNo) {
        // Applies the same list cleanup as onSignSuccess, but without the toast, the bus post or
        // clearing the input.
        removeFromScanList(orderNo);
        removeFromRecordList(orderNo);
        if (scanAdapter.getItemCount() == 0) {
            scanBusy = false;
            binding.tvClearScan.setVisibility(View.GONE);
        }
        if (recordAdapter.getItemCount() == 0) {
            binding.tvClearRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 签收成功的回调
     *
     * @param orderNo
     */
    @Override
    public void onSignSuccess(String orderNo) {
        showToast("签收成功");
        // Posts true on the "DISTRIBUTION" channel so other subscribers can react to the sign.
        LiveDataBus.getInstance().getChannel("DISTRIBUTION", Boolean.class).setValue(true);
        binding.etInputCode.setText("");
        removeFromScanList(orderNo);
        removeFromRecordList(orderNo);
        // The busy flag is released only once the scan grid is empty, so after a multi-order
        // result, new scans stay blocked until every listed order is signed or the grid is
        // cleared.
        if (scanAdapter.getItemCount() == 0) {
            scanBusy = false;
            binding.tvClearScan.setVisibility(View.GONE);
        }
        if (recordAdapter.getItemCount() == 0) {
            binding.tvClearRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 签收失败的回调
     *
     * @param errorCode
     */
    @Override
    public void onSignFailed(int errorCode) {
        showToast("签收失败，需上传签收照片");
        // The error code is not used. Scanning resumes only if no orders are left waiting in the
        // scan grid.
        if (scanAdapter.getItemCount() == 0) {
            scanBusy = false;
        }
    }

    /**
     * 提示错误信息，并允许重新扫码
     *
     * @param errorMessage
     */
    @Override
    public void onScanError(String errorMessage) {
        showToast(errorMessage);
        // Releases the busy flag so the driver can scan again.
        scanBusy = false;
    }

    @Override
    public void onWarning(String errorMsg) {

    }

    @Override
    public void onMessage(String errorMsg) {

    }

    @Override
    public void onLoadError(int errorCode) {

    }

    @Override
    public void onApiError(int errorCode, String message, String originMessage) {

    }

    public final void toggleTorch() {
        // Reads the current torch state and flips it, and the icon then shows the new state.
        boolean flashOn = captureManager.isTorchEnabled();
        captureManager.enableTorch(!flashOn);
        binding.ivTorch.setImageResource(!flashOn ? R.mipmap.torch_on : R.mipmap.torch_off);
    }

    public final void showOpenCameraPermissionDialog() {
        // The dialog has cancel and open buttons. The callback's onStop opens the app settings,
        // and onStart does nothing.
        DialogFactory.getInstance().showMessageDialog(this, DialogFactory.getInstance().createMessageWithButtons(this, "温馨提示", "使用‘扫码’功能需要开启‘相机’权限", "取消", "去开启"), new StartStopCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                openAppSettings();
            }
        });
    }

    public final void openAppSettings() {
        // Opens this app's system details page through settingsLauncher, so the driver's return is
        // handled by the settings callback.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        settingsLauncher.launch(intent);
    }


    public final void startCamera() {
        try {
            // Does nothing if the capture manager has not been created yet.
            if (captureManager == null) return;
            //步骤1.判断相机权限是否开启
            boolean allow = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
            if (allow) {
                captureManager.startCamera();
                return;
            }
            //步骤2.检查当前Android版本是否能弹出权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.CAMERA);
                return;
            }
            //步骤3.最后弹出相机赋权
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, cameraRequestCode);
        } catch (Exception e) {
            // Any failure while starting the camera only logs the error and shows a toast.
            e.printStackTrace();
            showToast("无法打开相机，即将关闭");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is restarted only when this request code is granted. A denial on this path
        // leaves the camera off and shows no dialog.
        if (requestCode == cameraRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    public final void startHintAnimator() {
        if (hintAnimator != null) {
            hintAnimator.start();
        }
    }

    public final void cancelHintAnimator() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
        }
    }

    public final void releaseHintAnimator() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
            hintAnimator.removeAllListeners();
            // Clearing the field turns later start and cancel calls into no-ops.
            hintAnimator = null;
        }
    }

    /**
     * Starts the scan-line animation and the camera together; stopScanning below undoes both.
     */
    public final void startScanning() {
        startHintAnimator();
        startCamera();
    }

    public final void stopCapture() {
        captureManager.stopCamera();
    }

    public final void stopScanning() {
        cancelHintAnimator();
        stopCapture();
    }

    /**
     * The loop does not stop at the first match, so only the last entry with this order number is
     * removed. An order number that is not in the list changes nothing, and every listed item must
     * have a non-null order number.
     */
    public final void removeFromScanList(String orderNo) {
        List<ScanCodeResult> list = scanAdapter.getData();
        if (!list.isEmpty()) {
            int target = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrderNo().equals(orderNo)) {
                    target = i;
                }
            }
            if (target >= 0) {
                scanAdapter.remove(target);
            }
        }
    }

    /**
     * Follows the same rules as removeFromScanList, applied to the manual-entry grid.
     */
    public final void removeFromRecordList(String orderNo) {
        List<ScanCodeResult> list = recordAdapter.getData();
        if (!list.isEmpty()) {
            int target = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrderNo().equals(orderNo)) {
                    target = i;
                }
            }
            if (target >= 0) {
                recordAdapter.remove(target);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The camera and the animator are released before the base class tears the page down.
        if (captureManager != null) {
            captureManager.release();
        }
        releaseHintAnimator();
        super.onDestroy();
    }
}
