/*
 * Submits a caller-built string map to compelSignCreate, setting loading to 1 before the call and
 * back to 0 on either outcome.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForceReceiptViewModel : BaseUploadViewModel() {
    val messageData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun forceReceipt(
        map: MutableMap<String, String>
    ) {
        loading.value = 1
        request.compelSignCreate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loading.value = 0
                // Code 0 posts "ok" to messageData; any other server code becomes an ErrorBean
                // carrying the server's code and message.
                when (result.code) {
                    0 -> messageData.value = "ok"
                    else -> errorEvent.value = ErrorBean(result.code, result.msg)
                }
            }, {
                // Thrown errors get the fixed code -99, with text from errorMessage.
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }
}
