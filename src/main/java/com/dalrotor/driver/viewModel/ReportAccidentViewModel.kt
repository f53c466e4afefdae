/*
 * Sends an accident report made of string fields supplied by the caller and publishes the outcome.
 * On server code 0, result becomes "ok". Otherwise error carries the server's code and message, or
 * -99 with a derived message when the request fails outright.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.BaseRetrofitBean
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportAccidentViewModel : BaseUploadViewModel() {

    val result = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun submitReport(map: Map<String, String>){
        // loading goes to 1 here and back to 0 in whichever callback runs.
        loading.value = 1
        api.reportAccidents(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<String> ->
                    loading.value = 0
                    if (res.code == 0) {
                        result.value = "ok"
                    } else {
                        error.value = ErrorBean(res.code, res.msg)
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

}
