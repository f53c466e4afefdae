/*
 * Submits an emergency contact's name and phone through updateEmergencyInfo, with a text-watcher
 * hook for the phone field. A reply is passed to the inherited handleResponse together with
 * contactName. Transport failures reset loading and post code -99 with the text from
 * getErrorMessage.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import app.dialog.SimpleTextWatcher

class EmergencyContactViewModel : BaseViewModel() {

    val contactName = MutableLiveData<String>()

    /**
     * Runs the base watcher first, then onPhoneChanged, on every text change. Phone edits can
     * therefore be handled in that one method.
     */
    var phoneWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            onPhoneChanged()
        }
    }

    fun onPhoneChanged() {

    }

    @SuppressLint("CheckResult")
    fun submitContact(name: String, phone: String) {
        val params = mutableMapOf<String, String>()
        params["emergencyUserName"] = name
        params["emergencyUserPhone"] = phone
        // setValue requires the main thread, so submitContact must be called from it.
        loading.value = 1
        api.updateEmergencyInfo(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResponse(it, this.contactName)
            }, {
                loading.value = 0
                errorInfo.value = ErrorBean(-99, getErrorMessage(it))
            })
    }
}
