/*
 * Submits the signed agreement by posting the current worker's account number and the image URL
 * held in uploadPicUrl by the upload base class. signatureUrl becomes "success" on a zero response
 * code. If uploadPicUrl has no value yet, an empty URL is sent, so the upload should finish before
 * submitSignature is called.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.account.UserManager
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers as IoScheduler

class SignatureViewModel : BaseUploadViewModel() {
  val signatureUrl = MutableLiveData<String>()

  @SuppressLint("CheckResult") fun submitSignature() {
    loading.value = 1
    val params = mutableMapOf<String, String>()
    params["accountNo"] = UserManager.currentUser().workerInfo()?.accountNo ?: ""
    params["signAgreementUrl"] = uploadPicUrl.value ?: ""
    api.signAgreement(params).subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
          loading.value = 0
          val code = it.code
          if (code == 0) {
            signatureUrl.value = "success"
          } else {
            error.value = ErrorBean(code, it.msg)
          }
        }, Consumer {
          loading.value = 0
          error.value = ErrorBean(-99, errorMessage(it))
        })
  }
}
