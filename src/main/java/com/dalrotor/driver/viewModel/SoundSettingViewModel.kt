/*
 * Holds three on/off sound switches that start false. Each toggle flips its LiveData, saves the
 * new value in Hawk under a fixed key, and then informs the rest of the app. The phone-sound and
 * vibration switches publish on LiveDataBus under the same key. The order-sound switch posts an
 * EventCheck when turned on and stops TimeOrderManager when turned off.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.EventCheck
import com.orhanobut.hawk.Hawk
import app.util.LiveDataBus
import app.util.TimeOrderManager
import org.greenrobot.eventbus.EventBus

/**
 * 声音设置
 */
class SoundSettingViewModel : BaseViewModel() {
  val orderSoundEnabled = MutableLiveData<Boolean>().apply { value = false }
  val vibratorEnabled = MutableLiveData<Boolean>().apply { value = false }
  val phoneSoundEnabled = MutableLiveData<Boolean>().apply { value = false }

  @SuppressLint("CheckResult") fun togglePhoneSound() {
    // The !! relies on the false set in the field initializer; a null value here would throw.
    phoneSoundEnabled.value = !phoneSoundEnabled.value!!
    Hawk.put("openSoundOnThePhone", phoneSoundEnabled.value)
    LiveDataBus.get().with("openSoundOnThePhone", Boolean::class.java).value =
      phoneSoundEnabled.value ?: false
  }

  @SuppressLint("CheckResult") fun toggleOrderSound() {
    orderSoundEnabled.value = !orderSoundEnabled.value!!
    Hawk.put("openSoundByOrder", orderSoundEnabled.value)
    if (orderSoundEnabled.value == true) {
      EventBus.getDefault().post(EventCheck("1"))
    } else {
      TimeOrderManager.getInstance().stop()
    }
  }

  @SuppressLint("CheckResult") fun toggleVibrator() {
    vibratorEnabled.value = !vibratorEnabled.value!!
    Hawk.put("openVibrator", vibratorEnabled.value)
    LiveDataBus.get().with("openVibrator", Boolean::class.java).value = vibratorEnabled.value ?: false
  }
}
