/*
 * Uploads a local picture through UploadHelper and publishes the outcome through LiveData, for
 * subclasses that need image upload. Both upload methods drive the inherited loading flag, 1 on
 * start and 0 on finish. They report failures on errorInfo as an ErrorBean with code -99.
 * uploadPic delivers a bare URL on uploadPicUrl after a 300 ms timer. uploadPicWithType pairs the
 * URL with the caller's type in uploadResult, so one observer can tell several uploads apart.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.UrlUploadBean
import oss.upload.UploadCallback
import upload.UploadHelper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

open class BaseUploadViewModel : BaseViewModel() {

    val uploadPicUrl = MutableLiveData<String>()

    val uploadResult = MutableLiveData<UrlUploadBean>()

    /**
     * The callbacks use postValue, which LiveData accepts from any thread, so they work whichever
     * thread UploadHelper calls them on.
     */
    @SuppressLint("CheckResult")
    fun uploadPic(pic: String) {
        UploadHelper.upload(pic, pic, object : UploadCallback {
            override fun onStart() {
                loading.postValue(1)
            }

            override fun onFinish() {
                loading.postValue(0)
            }

            override fun onSuccess(url: String) {
                // Publish the uploaded url after a short delay on the main thread
                Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Log.e("urlss", url)
                        uploadPicUrl.postValue(url)
                    }
            }

            override fun onFailure(msg: String) {
                errorInfo.postValue(ErrorBean(-99, msg))
            }

        })
    }

    /**
     * Same flow as uploadPic, but without the delay, and with the type kept alongside the URL.
     */
    @SuppressLint("CheckResult")
    fun uploadPicWithType(pic: String, type: Int) {
        UploadHelper.upload(pic, pic, object : UploadCallback {
            override fun onStart() {
                loading.postValue(1)
            }

            override fun onFinish() {
                loading.postValue(0)
            }

            override fun onSuccess(url: String) {
                // The type is echoed back unchanged, so an observer can match a URL to the call
                // that produced it.
                uploadResult.postValue(UrlUploadBean(url, type))
            }

            override fun onFailure(msg: String) {
                errorInfo.postValue(ErrorBean(-99, msg))
            }

        })
    }
}
