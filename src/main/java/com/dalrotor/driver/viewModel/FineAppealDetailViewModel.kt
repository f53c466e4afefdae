/*
 * Loads one appeal detail into appealDetail. It drives pageState instead of the loading flag, so
 * the page itself shows loading, content or error.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.FineRecordAppealBean

class FineAppealDetailViewModel : BaseViewModel() {

    val appealDetail = MutableLiveData<FineRecordAppealBean>()

    @SuppressLint("CheckResult")
    fun loadAppealDetail(id: String, cityFine: Boolean) {
        pageState.value = loadingState()
        (if (cityFine) api.getFineRecordDetail(id) else api.getFineAppealDetail(id))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handlePageResponse(it, appealDetail)
            }, {
                // Page state -1 carries the failure text from getErrorMessage.
                pageState.value = createPageState(-1, getErrorMessage(it))
            })
    }
}
