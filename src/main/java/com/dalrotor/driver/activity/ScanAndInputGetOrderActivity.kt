/*
 * Lets a driver take an order either by scanning a code with the camera or by typing it on the
 * second tab. Both paths pass the text to the view model's bindOrder. The observed box data then
 * triggers takeOrder, and a take result broadcasts a refresh, shows a toast and resets the current
 * tab. The canScan flag lets only one scan through at a time and is reopened after a delay. A
 * denied camera permission leads to a dialog that opens the app settings.
 */
package com.dalrotor.driver.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.androidkun.xtablayout.XTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivityScanAndInputOrderBinding
import com.dalrotor.driver.listener.StartStopCallback
import com.dalrotor.driver.viewModel.ScanOrderViewModel
import app.dialog.DialogFactory
import com.google.zxing.Result
import com.king.zxing.util.PermissionUtils
import app.util.ScreenMetrics
import app.util.LiveDataBus

class ScanAndInputGetOrderActivity : ViewModelBaseActivity<ScanOrderViewModel, ActivityScanAndInputOrderBinding>(), CameraScan.OnScanResultCallback {

    /**
     * Built in onInitComplete. While it is still null, startCamera returns without doing anything.
     */
    private var captureHelper: CameraScan? = null
    /**
     * Set false when a scan is submitted, and set true again only by the delayed posts in
     * resetInput or showErrorToast while the scan tab is selected.
     */
    private var canScan = true

    /**
     * Used only on Android 13 or later when the app also targets that level. A grant starts the
     * camera and a denial shows the settings dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCamera()
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showPermissionDialog()
                } else {
                    showPermissionDialog()
                }
            }
        }
    /**
     * Runs when the user returns from the app settings page. If camera permission is still missing
     * the activity finishes; otherwise the camera starts.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                finish()
            } else {
                startCamera()
            }
        }
    private val cameraRequestCode = 134

    override fun getStatusBarColor(): Int
        = R.color.black

    override fun getLayoutId(): Int
        = R.layout.activity_scan_and_input_order

    override fun isKeyboardEnabled(): Boolean = false


    override fun initData() {
        // Box data comes back from bindOrder, and its orderNo is then passed to takeOrder, so
        // taking an order is a two-step chain.
        viewModel.boxData.observe(this){
            viewModel.takeOrder(it.orderNo)
        }
        viewModel.takeResult.observe(this){
            // Observers of the RefreshOrder key receive WAIT_PICKUP after each successful take.
            LiveDataBus.get().with("RefreshOrder", String::class.java).value = "WAIT_PICKUP"
            showSuccessToast("收单成功")
            resetInput()
        }
    }

    override fun initView() {
    }

    override fun setupBaseComponents() {
        super.setupBaseComponents()
    }

    override fun onScanResultCallback(result: Result?): Boolean {

        // Scans are ignored while the manual input tab is selected and while a previous scan is
        // still in progress. Every case still returns true.
        if (binding!!.scanTabLayout.selectedTabPosition == 1) return true
        if (!canScan) return true
        // Closing the gate before submitting keeps repeated frames of the same code from sending
        // duplicate requests. A null result is sent as an empty string.
        disableScan()
        submitOrderKey(result?.getText() ?: "")
        return true
    }



    override fun onInitComplete() {
        super.onInitComplete()
        val topLp = binding!!.statusBarView.layoutParams
        topLp.height = ImmersionBar.getStatusBarHeight(this)
        binding!!.statusBarView.layoutParams = topLp


        val binding = binding!!
        val tab = binding.scanTabLayout
        tab.setTabMode(1)
        tab.setxTabDisplayNum(2)
        tab.addTab(tab.newTab().setText("扫码收单"))
        tab.addTab(tab.newTab().setText("录码收单"))
        tab.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                onTabSelected(tab.getPosition())
            }
            override fun onTabUnselected(tab: XTabLayout.Tab) {}
            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })

        // Empty input is ignored, and the manual path never touches canScan.
        binding.tvSubmit.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etCode.text)) {
                submitOrderKey(binding.etCode.text.toString())
            }
        }

        binding?.lightImage?.setOnClickListener { toggleTorch() }
        binding?.lightText?.setOnClickListener { toggleTorch() }

        // Order matters here: the capture helper must exist before onTabSelected(0) calls
        // startCamera, or the camera stays off.
        initCaptureHelper()
        onTabSelected(0)
        startScanLineAnimation()
    }

    /**
     * Tab 0 starts the camera and hides the input form, and tab 1 stops the camera and shows the
     * form. Any other position changes nothing.
     */
    private fun onTabSelected(i: Int) {
        when(i){
            0->{
                startCamera()
                binding?.inputLayout?.visibility = View.GONE
                binding?.scanTipText?.visibility = View.VISIBLE
            }
            1->{
                captureHelper?.stopCamera()
                binding?.inputLayout?.visibility = View.VISIBLE
                binding?.scanTipText?.visibility = View.GONE
            }
        }
    }

    override fun createViewModel(): ScanOrderViewModel {
        return ViewModelProviders.of(this).get(ScanOrderViewModel::class.java)
    }

    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        settingsLauncher.launch(intent)
    }
    private fun initCaptureHelper() {
        captureHelper = DefaultCameraScan(this, binding!!.cameraPreview)
        captureHelper!!.setOnScanResultCallback(this)
        captureHelper?.setPlayBeep(true)
    }


    private fun toggleTorch() {
        // The icon is set from the inverted old state, so it shows on right after the torch is
        // switched on.
        val currentState = captureHelper!!.isTorchEnabled()
        captureHelper!!.enableTorch(!currentState)
        binding?.lightImage?.setImageResource(if (!currentState) R.mipmap.ic_state_on else R.mipmap.ic_state_off)
    }

    override fun onDestroy() {
        releaseCapture()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results carrying cameraRequestCode come from the older request route in
        // startCamera.
        if (requestCode == cameraRequestCode) {
            handleCameraPermissions(permissions, grantResults)
        }
    }


    private fun releaseCapture() {
        captureHelper?.release()
    }

    private fun handleCameraPermissions(permissions: Array<out String>, grantResults: IntArray) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera()
        } else {
            showPermissionDialog()
        }
    }

    override fun showErrorToast(msg: String?) {
        super.showErrorToast(msg)
        // On the scan tab the gate reopens after 1000 ms, so the same bad code is not retried at
        // once. On the input tab the text is selected so that new typing replaces it.
        if(binding!!.scanTabLayout.selectedTabPosition == 0)
            binding!!.scanTabLayout.postDelayed({ canScan = true }, 1000)
        else binding!!.etCode.selectAll()
    }


    private fun resetInput() {
        // After a successful take the scan gate reopens after a shorter 200 ms, while the input
        // tab clears the field.
        if(binding!!.scanTabLayout.selectedTabPosition == 0)
            binding!!.scanTabLayout.postDelayed({ canScan = true }, 200)
        else binding!!.etCode.setText("")
    }

    private fun showPermissionDialog() {
        DialogFactory.getInstance().showMessageDialog(this, DialogFactory.getInstance().createMessageWithButtons(this, "温馨提示", "使用‘扫码’功能需要开启‘相机’权限", "取消", "去开启"),object: StartStopCallback {
            override fun onStart() {}
            // Confirming the dialog opens app settings, and the return from there is handled by
            // settingsLauncher.
            override fun onStop() { openAppSettings() }
        })
    }

    private fun startScanLineAnimation() {
        // The scan line travels 220 units scaled by ScreenMetrics, e.g. 440 px at a scale of 2,
        // and restarts from the top every 2.5 s.
        val animator = ObjectAnimator.ofFloat(binding!!.scanLine, "translationY", 0f, ScreenMetrics.getScale() * 220f)
        animator.duration = 2500
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.start()
    }

    private fun startCamera() {
        try {
            if(captureHelper == null) return
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                captureHelper?.setPlayBeep(false)
                captureHelper?.startCamera()
            } else {
                // Without permission, the request route depends on both the device level and the
                // app's target level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, cameraRequestCode)
                }
            }
        } catch (e: Exception) {
            // Any failure while starting the camera is printed and reported with a toast instead
            // of being thrown.
            e.printStackTrace()
            showSuccessToast("无法打开相机，即将关闭")
        }
    }

    private fun submitOrderKey(orderKey: String) {
        // Both the scan path and the manual path end here, and the answer arrives through the
        // boxData observer.
        viewModel.bindOrder(orderKey)
    }



    private fun disableScan() {
        canScan = false
    }
}
