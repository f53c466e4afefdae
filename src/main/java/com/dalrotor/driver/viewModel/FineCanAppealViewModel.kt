/*
 * Lists fine-related records ten per page, picking one of three endpoints by type and routing
 * every result through handlePage into pageData on the main thread.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.FineCanAppealBean
import com.dalrotor.driver.bean.PageResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FineCanAppealViewModel : BaseViewModel() {
    val pageData = MutableLiveData<PageResponse<FineCanAppealBean>>()
    val messageData = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun loadPage(type: Int, pageNo: Int, showLoading: Boolean) {
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to 10
        )
        if (showLoading) pageState.value = loadingState()
        // Type 1 calls listWorkerDeductApplyPage, type 2 calls listWorkerDeductPayPage, and any
        // other value, 0 included, calls listCanApplyFineAppeals; all three take the same paging
        // map.
        when (type) {
            1 -> request.listWorkerDeductApplyPage(map)
            2 -> request.listWorkerDeductPayPage(map)
            else -> request.listCanApplyFineAppeals(map)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> handlePage(data, pageNo, showLoading, pageData) }, {
                // The same code rule as the other paged lists applies: -1 when loading was shown,
                // otherwise -2 on page 1 and -3 beyond it.
                pageState.value = errorState(
                    if (showLoading) -1 else if (pageNo == 1) -2 else -3,
                    errorMessage(it)
                )
            })
    }
}
