/*
 * Drives a two-step scan flow. bindOrder sends a match code and stores the returned box data, with
 * that code copied in. takeOrder then submits an order number together with the match code read
 * back from boxData. Both requests run on the IO scheduler and deliver results on the main thread.
 * A non-zero response code goes to the shared error LiveData, and a successful take is also posted
 * on the EventBus.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.account.UserManager
import com.dalrotor.driver.bean.BoxDataBean
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.ExpressOrderTakeBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers as IoScheduler
import org.greenrobot.eventbus.EventBus
import event.OrderEvent

class ScanOrderViewModel : BaseViewModel() {
  val boxData = MutableLiveData<BoxDataBean>()
  val takeResult = MutableLiveData<String?>()

  @SuppressLint("CheckResult") fun takeOrder(orderNo: String?) {
    val bean = ExpressOrderTakeBean()
    bean.orderNo = orderNo
    // Falls back to an empty match code when bindOrder has not yet filled boxData, so the request
    // is still sent.
    bean.orderMatchCode = boxData.value?.orderMatchCode ?: ""
    bean.signAgreement = 1
    val loc = UserManager.currentUser().lastLocation()
    // Location is written longitude first; for example, longitude 113.9 and latitude 22.5 give
    // "113.9,22.5". The field stays unset when no last location is known.
    loc?.also { bean.workerLocation = "${it.longitude},${it.latitude}" }
    api.takeExpressOrder(bean).subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { result ->
          loading.value = 0
          val code = result.code
          if (code == 0) {
            takeResult.value = "1"
            EventBus.getDefault().post(OrderEvent(orderNo, 1))
          } else {
            error.value = ErrorBean(code, result.msg)
          }
        }, Consumer {
          loading.value = 0
          error.value = ErrorBean(-99, "")
        })
  }

  @SuppressLint("CheckResult") fun bindOrder(orderMatchCode: String) {
    loading.value = 1
    val params = mutableMapOf<String, String>()
    params["orderMatchCode"] = orderMatchCode
    val loc = UserManager.currentUser().lastLocation()
    loc?.also { params["workerLocation"] = "${it.longitude},${it.latitude}" }
    api.getOrderByMatchCode(params).subscribeOn(IoScheduler.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer { result ->
          loading.value = 0
          val code = result.code
          if (code == 0) {
            // Copies the scanned code into the response bean so that takeOrder can later read it
            // from boxData.
            result.data.orderMatchCode = orderMatchCode
            boxData.value = result.data
          } else {
            error.value = ErrorBean(code, result.msg)
          }
        }, Consumer {
          loading.value = 0
          error.value = ErrorBean(-99, "")
        })
  }
}
