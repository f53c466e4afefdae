/*
 * Fetches or regenerates a face-to-face transfer code and publishes it in transferCode. Both
 * methods share the same handling. loading is raised before the call and cleared on every outcome.
 * A zero code stores result.data, and any other code goes to error.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.TransferCodeBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers as IoScheduler

class TransferCodeViewModel : BaseViewModel() {
  val transferCode = MutableLiveData<TransferCodeBean>()

  @SuppressLint("CheckResult") fun loadTransferCode() {
    loading.value = 1
    api.getFaceToFaceCode().subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer { result ->
          loading.value = 0
          val code = result.code
          if (code == 0) {
            transferCode.value = result.data
          } else {
            error.value = ErrorBean(code, result.msg)
          }
        }, Consumer {
          // A network failure only clears loading, leaving transferCode and error unchanged.
          loading.value = 0
        })
  }

  /**
   * Calls updateFaceToFaceCode instead of getFaceToFaceCode; on success the new code replaces the
   * old value in transferCode.
   */
  @SuppressLint("CheckResult") fun reloadTransferCode() {
    loading.value = 1
    api.updateFaceToFaceCode().subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { result ->
          loading.value = 0
          val code = result.code
          if (code == 0) {
            transferCode.value = result.data
          } else {
            error.value = ErrorBean(code, result.msg)
          }
        }, Consumer {
          loading.value = 0
        })
  }
}
