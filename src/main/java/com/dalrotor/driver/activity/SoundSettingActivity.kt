/*
 * Shows three switch rows for order sound, in-call sound and vibration, each backed by a Boolean
 * LiveData in the view model. onInitComplete seeds the three values from Hawk, with true as the
 * default for each, and wires the click handlers. The observers set up in initData push each value
 * into its switch view. Order sound and vibration toggle directly, while the in-call sound row
 * first asks for READ_PHONE_STATE and toggles only when it is granted.
 */
package com.dalrotor.driver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.util.LiveDataBus
import app.util.NavigationUtils

import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivitySettingOrderSoundBinding
import com.dalrotor.driver.viewModel.SoundSettingViewModel
import com.orhanobut.hawk.Hawk

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Description：声音设置
 */
class SoundSettingActivity : ViewModelBaseActivity<SoundSettingViewModel, ActivitySettingOrderSoundBinding>() {


    /**
     * An active observer receives the LiveData's latest value, so the switches reflect the values
     * seeded from Hawk.
     */
    override fun initData() {

        viewModel.orderSoundEnabled.observe(this) { enabled ->
            updateSoundSwitch(enabled)
        }

        viewModel.vibratorEnabled.observe(this) { enabled ->
            updateVibratorSwitch(enabled)
        }

        viewModel.phoneSoundEnabled.observe(this) { enabled ->
            updatePhoneSwitch(enabled)
        }
    }

    override fun initView() {}
    override fun getLayoutId() = R.layout.activity_setting_order_sound

    override fun createViewModel(): SoundSettingViewModel {
        return ViewModelProvider(this)[SoundSettingViewModel::class.java]
    }


    private fun updateSoundSwitch(enabled: Boolean) {
        bindingView.switchItemOne.updateOpenState(enabled)
    }

    private fun updateVibratorSwitch(enabled: Boolean) {
        // The vibrator is switchItemThree and the in-call sound row is switchItemTwo, so the view
        // names are not in row order.
        bindingView.switchItemThree.updateOpenState(enabled)
    }

    private fun updatePhoneSwitch(enabled: Boolean) {
        bindingView.switchItemTwo.updateOpenState(enabled)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()

        viewModel.orderSoundEnabled.value = Hawk.get("openSoundByOrder", true)
        viewModel.vibratorEnabled.value = Hawk.get("openVibrator", true)
        viewModel.phoneSoundEnabled.value = Hawk.get("openSoundOnThePhone", true)

        bindingView.switchItemOne.setOnClickListener(View.OnClickListener { v -> onSoundByOrderClick(v) })
        bindingView.switchItemThree.setOnClickListener(View.OnClickListener { v -> onVibratorClick(v) })
        bindingView.switchItemTwo.setOnClickListener(View.OnClickListener { v -> onPhoneSoundClick(v) })

    }

    fun onSoundByOrderClick(v: View?) {
        viewModel.toggleOrderSound()
    }

    @SuppressLint("CheckResult")
    fun onPhoneSoundClick(v: View?) {
        requestPhonePermission()
    }

    fun onVibratorClick(v: View?) {
        viewModel.toggleVibrator()
    }

    @SuppressLint("CheckResult")
    fun requestPhonePermission() {
        // requestEach emits one Permission per requested permission, so each click leads to
        // exactly one onPermissionResult call.
        RxPermissions(this).requestEach(Manifest.permission.READ_PHONE_STATE)
            .subscribe { permission -> onPermissionResult(permission) }
    }

    private fun onPermissionResult(permission: Permission) {
        if (permission.granted) {
            viewModel.togglePhoneSound()
            // The value is read after togglePhoneSound, so the channel named like the Hawk key
            // receives the new state.
            LiveDataBus.getInstance()
                .getChannel("openSoundOnThePhone", Boolean::class.java)
                .setValue(viewModel.phoneSoundEnabled.value)

        } else {
            // On denial the switch state is left unchanged and the user is sent to the app's
            // settings screen.
            showToast("需获取电话权限才可判断是否通话中")
            NavigationUtils.openAppSettings(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
