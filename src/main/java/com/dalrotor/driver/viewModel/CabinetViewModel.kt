/*
 * Asks the server to open a cabinet box for an order through scanCodeOpenCabinet and exposes the
 * returned BoxDataBean. The request runs on the io scheduler and its result is handled on the main
 * thread, so the LiveData values are set directly. loadBoxData must itself be called on the main
 * thread, because it sets loading with setValue.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.BoxDataBean
import com.dalrotor.driver.bean.ErrorBean
import app.account.UserManager

class CabinetViewModel : BaseViewModel() {

    val boxData = MutableLiveData<BoxDataBean>()

    @SuppressLint("CheckResult")
    fun loadBoxData(cabinetNo: String, orderNo: String) {
        loading.value = 1
        val params = mutableMapOf<String, String>()
        params["cabinetNo"] = cabinetNo
        params["orderNo"] = orderNo
        // workerLocation is sent as "longitude,latitude", longitude first, for example
        // "120.1,30.2". It is left out when no location is known.
        UserManager.getManager().getLatLng()?.let {
            params["workerLocation"] = it.longitude.toString() + "," + it.latitude.toString()
        }
        api.scanCodeOpenCabinet(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = 0
                // A reply with a non-zero code goes to errorInfo with the server's code and msg.
                if (it.code == 0) {
                    boxData.value = it.data
                } else {
                    errorInfo.value = ErrorBean(it.code, it.msg)
                }
            }, {
                loading.value = 0
                errorInfo.value = ErrorBean(-99, "")
            })
    }
}
