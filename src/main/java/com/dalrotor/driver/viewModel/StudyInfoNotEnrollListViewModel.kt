/*
 * Pages through study lines not yet enrolled, ten per page, starting from searchBeginDay. Results
 * go through the base handlePageResult into pagedRecords, and failures go to pageState.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.PageResponse
import com.dalrotor.driver.bean.StudyLineRecordBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers as IoScheduler

/**
 * 培训信息
 */
class StudyInfoNotEnrollListViewModel : BaseViewModel() {
  var searchBeginDay: Long? = null
  val pagedRecords = MutableLiveData<PageResponse<StudyLineRecordBean>>()

  @SuppressLint("CheckResult") fun loadPage(pageNo: Int, refresh: Boolean) {
    val params = mutableMapOf<String, Any>()
    params["pageNo"] = pageNo
    params["pageSize"] = 10
    params["searchBeginDay"] = searchBeginDay ?: 0L
    if (refresh) {
      // The reset happens before the request, so observers see the cleared state first even if the
      // request then fails.
      pageState.value = emptyPage()
    }
    api.listNotEnrolledStudyLines(params).subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
          handlePageResult(it, pageNo, refresh, pagedRecords)
        }, Consumer {
          // Failure codes are -1 for a refresh, -2 for a first page loaded without refresh, and -3
          // for any later page. For example, pageNo 3 with refresh false gives -3, while a refresh
          // gives -1 whatever the page number.
          val stateCode = if (refresh) {
            -1
          } else if (pageNo == 1) {
            -2
          } else {
            -3
          }
          pageState.value = errorPage(stateCode, errorMessage(it))
        })
  }
}
