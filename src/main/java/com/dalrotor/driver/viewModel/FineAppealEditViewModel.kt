/*
 * Submits a fine appeal, passed as a ready-built map of fields, through applyFineAppeal. The class
 * also inherits picture upload. Loading is shown while the request runs. Code 0 signals success on
 * editResult; other codes, and transport failures with code -99, go to errorInfo.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean

class FineAppealEditViewModel : BaseUploadViewModel() {

    val editResult = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun submitAppeal(map: Map<String, String>) {
        loading.value = 1
        api.applyFineAppeal(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = 0
                if (it.code == 0) {
                    // Success posts a fixed string; the data in the reply is not read.
                    editResult.value = "11"
                } else {
                    errorInfo.value = ErrorBean(it.code, it.msg)
                }
            }, {
                loading.value = 0
                errorInfo.value = ErrorBean(-99, getErrorMessage(it))
            })
    }
}
