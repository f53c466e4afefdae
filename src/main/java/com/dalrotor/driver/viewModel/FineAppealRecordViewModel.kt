/*
 * Loads the appeal records for one fine by id and publishes them on records, reporting progress
 * through pageState.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.FineRecordAppealBean

class FineAppealRecordViewModel : BaseViewModel() {

    val records = MutableLiveData<List<FineRecordAppealBean>>()

    val recordMessage = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun loadAppealRecords(id: String, isCityFine: Boolean) {
        // Only the city-fine case switches to the loading page state. Otherwise the current page
        // state stays until the reply arrives.
        if (isCityFine) {
            pageState.value = loadingState()
        }
        api.listFineRecordAppeals(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs both code 0 and non-null data. Code 0 with null data falls through
                // to the error page state.
                if (it.data != null && it.code == 0) {
                    pageState.value = createPageState(2, "")
                    records.value = it.data
                } else if (it.code == 401 || it.code == 2007) {
                    errorInfo.value = ErrorBean(it.code, it.msg)
                } else {
                    pageState.value = createPageState(-1, it.msg)
                }
            }, {
                pageState.value = createPageState(-1, getErrorMessage(it))
            })
    }
}
