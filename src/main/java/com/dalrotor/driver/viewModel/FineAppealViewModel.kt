/*
 * Fetches fine appeal records ten per page, running the request on the IO scheduler and handing
 * each result on the main thread to the base class's handlePage together with pageData.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.FineAppealBean
import com.dalrotor.driver.bean.PageResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FineAppealViewModel : BaseViewModel() {
    val pageData = MutableLiveData<PageResponse<FineAppealBean>>()
    val messageData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun loadPage(pageNo: Int, showLoading: Boolean) {
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to 10
        )
        if (showLoading) pageState.value = loadingState()
        request.listFineAppeals(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> handlePage(data, pageNo, showLoading, pageData) }, {
                // The code is -1 if loading was shown, otherwise -2 for page 1 and -3 for later
                // pages; for example, pageNo 3 without loading gives -3.
                pageState.value = errorState(
                    if (showLoading) -1 else if (pageNo == 1) -2 else -3,
                    errorMessage(it)
                )
            })
    }
}
