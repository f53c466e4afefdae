package com.dalrotor.driver.viewModel

import a9.a_2
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.FineRecordAppealBean

/**
 * Loads an appeal detail through the page state instead of the loading flag.
 */
class FineAppealDetailViewModel : BaseViewModel() {

    val appealDetail = MutableLiveData<FineRecordAppealBean>()

    @SuppressLint("CheckResult")
    fun loadAppealDetail(id: String, cityFine: Boolean) {
        pageState.value = loadingState()
        (if (cityFine) api.getCityFineAppealDetail(id) else api.getFineAppealDetail(id))
            .M(r9.a_2.b())
            .E(a_2.a())
            .J({
                handlePageResponse(it, appealDetail)
            }, {
                // State -1 marks the page as failed with the error text.
                pageState.value = createPageState(-1, getErrorMessage(it))
            })
    }
}
