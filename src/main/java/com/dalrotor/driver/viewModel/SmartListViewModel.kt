/*
 * Loads the SMS templates of the kind chosen by templateType and sets a chosen template as the
 * default. Both requests run on the IO scheduler and hand a successful response to the base
 * handleResponse, together with the LiveData to fill. Network failures are reported as code -99
 * with the exception's message.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.SmartInfoBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers as IoScheduler

class SmartListViewModel : BaseUploadViewModel() {

  val smartInfoList = MutableLiveData<List<SmartInfoBean>>()
  val smsResult = MutableLiveData<String?>()
  /**
   * Sent as a string in smsTemplateType, so set it before calling loadSmartList; it starts at 1.
   */
  var templateType: Int = 1

  @SuppressLint("CheckResult") fun loadSmartList() {
    val params = mutableMapOf<String, String>()
    params["smsTemplateType"] = templateType.toString()
    loading.value = 1
    api.getSmsTemplateForWorker(params).subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer { handleResponse(it, smartInfoList) }, Consumer {
          loading.value = 0
          error.value = ErrorBean(-99, errorMessage(it))
        })
  }

  fun loadSmsTemplate(type: String?) {
    loading.value = 1
    type?.also {
      // The type string goes straight to the API rather than into a parameter map.
      api.setDefaultSmsTemplate(type).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
          handleResponse(it, smsResult)
        }, Consumer {
          loading.value = 0
          error.value = ErrorBean(-99, errorMessage(it))
        })
    }
  }
}
