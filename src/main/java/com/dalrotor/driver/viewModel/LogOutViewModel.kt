/*
 * Calls unsubscribeWorker and reports the outcome through loggedOutData, messageData or
 * errorEvent, with loading at 1 during the call.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogOutViewModel : BaseViewModel() {
    val loggedOutData = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun logOut() {
        loading.value = 1
        request.unsubscribeWorker()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading.value = 0
                // Code 0 sets loggedOutData to true and 50001 forwards the server message to
                // messageData; every other code is reported with -1 instead of the server's code.
                when (data.code) {
                    0 -> loggedOutData.value = true
                    50001 -> messageData.value = data.msg
                    else -> errorEvent.value = ErrorBean(-1, data.msg)
                }
            }, {
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }
}
