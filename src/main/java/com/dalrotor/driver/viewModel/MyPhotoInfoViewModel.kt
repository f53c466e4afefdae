/*
 * Submits a certificate record built from the uploaded picture URL held by the base class. It adds
 * the two date fields only for certificate type 4, and on success echoes the submitted type into
 * certificateTypeData.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPhotoInfoViewModel : BaseUploadViewModel() {
    val certificateTypeData=MutableLiveData<Int>()
    /**
     * These dates are read only when certificateType is 4; unset values are sent as 0L.
     */
    val physicalDateData=MutableLiveData<Long>()
    val expirationTimeData=MutableLiveData<Long>()
    //提交证照信息
    @SuppressLint("CheckResult")
    fun submitCertificate(certificateType: Int) {
        loading.value = 1
        val map = mutableMapOf<String, Any>()
        map["certificateType"] = certificateType
        // uploadPicUrl comes from BaseUploadViewModel; before any upload sets it, the key is still
        // sent, with an empty string.
        map["certificateUrl"] = uploadPicUrl.value ?: ""
        if (certificateType == 4) {
            map["healthLicencePhysicalDate"] = physicalDateData.value ?: 0L
            map["healthLicenceExpirationTime"] = expirationTimeData.value ?: 0L
        }
        request.updateCertificateInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loading.value = 0
                when (result.code) {
                    0 -> certificateTypeData.value=certificateType
                    else -> errorEvent.value = ErrorBean(result.code, result.msg)
                }
            }, {
                loading.value = 0
                errorEvent.value = ErrorBean(-99, errorMessage(it))
            })
    }
}
