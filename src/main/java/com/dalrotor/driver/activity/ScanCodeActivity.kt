/*
 * Runs a camera scanning screen that turns a scanned code into a box-data lookup for the order
 * named in the launching intent. Setup creates the scanner, starts the scan-line animation and
 * then asks for the camera, either through an activity-result permission launcher or through a
 * request-code based request; each grant path calls startCamera again. A scan result releases the
 * scanner and passes the text after the first "=" plus orderNo to CabinetViewModel.loadBoxData.
 * When boxData emits, "DISTRIBUTION" is posted on the RefreshOrder channel and a box-details
 * dialog is shown whose buttons both finish the activity, while error toasts restart the camera
 * after a delay.
 */
package com.dalrotor.driver.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.BoxDataBean
import com.dalrotor.driver.databinding.ActivityScanCodeBinding
import com.dalrotor.driver.listener.StartStopCallback
import com.dalrotor.driver.viewModel.CabinetViewModel

import app.dialog.DialogFactory

import app.util.ScreenMetrics
import app.util.LiveDataBus

import com.google.zxing.Result

import com.king.zxing.util.PermissionUtils

class ScanCodeActivity : ViewModelBaseActivity<CabinetViewModel, ActivityScanCodeBinding>(), CameraScan.OnScanResultCallback {
    override fun getStatusBarColor(): Int {
        return R.color.color_background
    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_scan_code
    }

    override fun onInitComplete() {
        super.onInitComplete()


        // A missing "orderNo" extra becomes an empty string, which is still sent with every
        // lookup.
        orderNo = getIntent().getStringExtra("orderNo") ?: ""

        // Sizes the title bar to exactly the status bar height that ImmersionBar reports.
        val params: ViewGroup.LayoutParams = bindingView.titleBar.getLayoutParams()
        params.height = ImmersionBar.getStatusBarHeight(this)
        bindingView.titleBar.setLayoutParams(params)

        // The icon and its surrounding layout share one toggle, so a tap on either flips the
        // torch.
        bindingView?.lightImage?.setOnClickListener { toggleTorch() }
        bindingView?.lightLayout?.setOnClickListener { toggleTorch() }

        // initScanner must run before startCamera, which returns without doing anything while
        // scanner is null.
        initScanner()
        startScanLineAnimation()
        startCamera()
    }

    /**
     * Assigned in the init block and launched from openAppSettings; its result either finishes the
     * screen or restarts the camera.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent>

    override fun showErrorToast(msg: String?) {
        super.showErrorToast(msg)
        // After any error toast the camera is restarted 2 seconds later, resuming scanning that onScanResultCallback
        // paused.
        scheduleCameraStart()
    }
    /**
     * Request code for the PermissionUtils path; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private val requestCode = 134

    /**
     * Null until initScanner runs; toggleTorch dereferences it with !!.
     */
    private var scanner: CameraScan? = null

    var orderNo = ""

    override fun initView() {}

    /**
     * The scanner is released first so no further results arrive while the lookup runs. Only the
     * text after the first "=" is sent: "id=42" gives "42", "a=b=c" gives "b=c", and text without
     * "=" is kept whole because indexOf returns -1 and -1 + 1 is 0.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        pauseScanner()
        var codess = result?.getText()
        if (codess != null) {
            // 取“=”之后的内容
            val parts = codess.substring(codess.indexOf("=") + 1)
            Log.e("codess", parts)
            viewModel.loadBoxData(parts, orderNo)
        }
        return true
    }

    override fun initData() {
        // Runs for each value boxData emits; the bean is unused because the dialog reads
        // boxData.value directly.
        viewModel.boxData.observe(this) { bean: BoxDataBean ->
            LiveDataBus.getInstance().getChannel("RefreshOrder", String::class.java).value = "DISTRIBUTION"
            showStoreSuccessDialog()
        }
    }


    private fun initScanner() {
        // Binds the scanner to the preview view, registers this activity as its result callback
        // and turns beep playback on.
        scanner = DefaultCameraScan(this, bindingView.previewView)
        scanner!!.setOnScanResultCallback(this)
        scanner?.setPlayBeep(true)
    }

    /**
     * Reads the current torch state and sets the opposite; the icon follows the new state, so
     * switching on shows cabinet_ic_flash and switching off shows cabinet_ic_light_off.
     */
    private fun toggleTorch() {
        val isTorchOn = scanner!!.isTorchEnabled()
        scanner!!.enableTorch(!isTorchOn)

        // 更新按钮图标
        bindingView?.lightImage?.setImageResource(
            if (!isTorchOn) R.mipmap.cabinet_ic_flash else R.mipmap.cabinet_ic_light_off
        )
    }

    private fun releaseScanner() {
        scanner?.release()
    }

    /**
     * 处理权限请求结果
     */
    private fun handlePermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // Decides from the arrays returned for requestCode whether CAMERA was granted; a denial
        // shows the dialog that leads to app settings.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            // 权限已授予，启动相机
            startCamera()
        } else {
            // 权限被拒绝，显示提示对话框
            showCameraPermissionDialog()
        }
    }
    private fun scheduleCameraStart() {
        // Posted on the viewfinder view, so startCamera runs on the main thread 2000 ms later.
        bindingView.viewfinder.postDelayed({ startCamera() }, 2000)
    }
    private fun showCameraPermissionDialog() {
        var dialog =
            DialogFactory.getInstance().createMessageWithButtons(this, "温馨提示", "使用‘扫码’功能需要开启‘相机’权限", "取消", "去开启")
        // onStop sends the user to this app's settings page through settingsLauncher; onStart does
        // nothing, leaving the screen open without a camera.
        DialogFactory.getInstance().showMessageDialog(this, dialog, object : StartStopCallback {
            override fun onStart() {
            }

            override fun onStop() {
                // 引导用户去设置中开启权限
                openAppSettings()
            }
        })
    }

    private fun showStoreSuccessDialog() {

        // All four values are read from boxData.value when the dialog is built, so a null field
        // appears as "null" in the message text.
        DialogFactory.getInstance().showLeftAlignedInfoDialog(this, "存柜成功！", "温馨提示：请告知收单人物品存放在外卖柜，并拍照存证。\n\n" +
                "外卖柜标识：${viewModel.boxData.value?.boxSn}\n" +
                "外卖柜箱子编号：${viewModel.boxData.value?.lockerLabelSn}\n" +
                "开箱手机号：${viewModel.boxData.value?.memberPhone}\n" +
                "开箱密码凭证：${viewModel.boxData.value?.openPwd}\n" +
                "为避免纠纷，请将本页面内容截屏。", "我已知晓", object : StartStopCallback {
            // Both callbacks finish the activity, so leaving the dialog by either button also
            // leaves the scan screen.
            override fun onStart() {
                finish()

            }

            override fun onStop() {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Releases the camera before the base class tears the activity down.
        releaseScanner()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            handlePermissionResult(permissions, grantResults)
        }
    }

    private fun startScanLineAnimation() {
        // Moves the scan line from 0 to ScreenMetrics.getDensity() * 220 pixels, for example 660
        // px at a density of 3, and jumps back to the top every 2.5 s without end.
        ObjectAnimator.ofFloat(bindingView.scanLine, "translationY", 0f, ScreenMetrics.getDensity() * 220f).apply {
            duration = 2500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    private fun startCamera() {
        try {
            // Every grant and settings callback routes back here, so the permission check repeats
            // on each call and the camera starts once permission is held.
            if(scanner==null)return
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                // 已有权限，直接启动相机

                scanner!!.startCamera()
            } else {
                //(API 33+)

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && applicationInfo.targetSdkVersion >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // The launcher is used only when both the device and the app's target SDK are
                    // at API 33 or above; otherwise PermissionUtils requests with requestCode and
                    // the answer comes back through onRequestPermissionsResult.
                    permissionLauncher.launch(Manifest.permission.CAMERA)

                } else {
                    // 旧版本直接请求权限
                    PermissionUtils.requestPermission(this, Manifest.permission.CAMERA,requestCode)
                }
            }
        } catch (e: Exception) {
            // Any failure while checking or starting the camera is printed and shown as a toast;
            // nothing here finishes the activity.
            e.printStackTrace()
            showToast("无法打开相机，即将关闭")
        }
    }

    override fun isKeyboardEnabled(): Boolean = false
    override fun createViewModel(): CabinetViewModel = ViewModelProviders.of(this)[CabinetViewModel::class.java]
    override fun setupBaseComponents()  = super.setupBaseComponents()

    private val permissionLauncher: ActivityResultLauncher<String>

    /**
     * Both launchers are registered during construction, before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    init {
        // 初始化权限请求回调
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // 权限已授予，启动相机
                startCamera()
            } else {
                // 权限被拒绝，检查是否应该显示权限说明
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showCameraPermissionDialog()
                } else {

                    showCameraPermissionDialog()
                }
            }
        }

        // 初始化设置页面跳转回调
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // 从设置页面返回后，重新检查权限状态
            if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                // Coming back from settings without the camera permission closes the screen; with
                // it, scanning starts.
                finish()
            } else {
                startCamera()

            }
        }

    }

    /**
     * Builds an intent for this package's application details page in system settings.
     */
    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", this@ScanCodeActivity.packageName, null)
        }
        settingsLauncher.launch(intent)
    }


    /**
     * Pausing releases the scanner; it only runs again through startCamera, which showErrorToast
     * schedules.
     */
    private fun pauseScanner(){
        scanner?.release()
    }
}
