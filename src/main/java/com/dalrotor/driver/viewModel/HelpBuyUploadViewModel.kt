/*
 * Sends help-buy order details to saveExpressOrderHelpBuyDetail, with loading at 1 during the
 * request and reset to 0 in both callbacks.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HelpBuyUploadViewModel : BaseUploadViewModel() {
    val messageData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun submitHelpBuyUpload(map: MutableMap<String, String?>) {
        loading.value = 1
        request.saveExpressOrderHelpBuyDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loading.value = 0
                when (result.code) {
                    // Success posts the fixed string "11" to messageData; other codes go to
                    // errorEvent with the server's code and message.
                    0 -> messageData.value = "11"
                    else -> errorEvent.value = ErrorBean(result.code, result.msg)
                }
            }, {
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }
}
