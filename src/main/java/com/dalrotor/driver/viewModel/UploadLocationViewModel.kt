/*
 * Reports the worker's location by wrapping the string in a one-entry map under the key
 * "location". On code 0 it sets uploadResult to "1". Otherwise the shared error field gets the
 * server code and message, or -2 with the throwable's message on network failure.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean

class UploadLocationViewModel : BaseViewModel() {

    /**
     * Only ever set to "1". Setting the same value again still notifies observers, so each
     * successful upload is seen.
     */
    var uploadResult = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun uploadLocation(location: String) {
        loading.value = 1
        val hashMap = LinkedHashMap<String, String>()
        hashMap["location"] = location
        api.reportWorkerLocation(hashMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = 0
                    if (it.code == 0) {
                        uploadResult.value = "1"
                    } else {
                        error.value = ErrorBean(it.code, it.msg)
                    }
                },
                {
                    loading.value = 0
                    error.value = ErrorBean(-2, it.message)
                }
            )
    }
}
