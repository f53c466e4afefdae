/*
 * Holds the state of a face-to-face transfer screen. Each of its four loaders sets loading to 1,
 * runs its api call on the IO scheduler and handles the reply on the main thread. Results go into
 * separate LiveData fields: worker details, a prepared order map, a deducted amount and a pay
 * outcome. Failures go to the error field inherited from BaseViewModel. The class enforces no
 * order between the calls; the caller supplies the code and orderNo each one needs.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.WorkerInfoBean

class TransferOrderInputViewModel : BaseViewModel() {

    /**
     * Receives the reply data on code 0 without a null check, so a code 0 reply with no data
     * publishes null. A non-zero code leaves the previous map in place and only sets error.
     */
    var orderDetail = MutableLiveData<Map<String, String>>()
    var transferAmount = MutableLiveData<Long>()
    /**
     * Not updated when a code 0 reply carries no data, so observers get no notification in that
     * case.
     */
    var workerInfo = MutableLiveData<WorkerInfoBean>()
    var payResult = MutableLiveData<Boolean>()
    /**
     * Set to true on both server and network failures of loadWorkerInfo. Nothing in this class
     * ever sets it back to false.
     */
    var submitFailed = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun loadWorkerInfo(code: String) {
        // Uses 1 for busy and 0 for idle. Every success and failure callback in this class resets
        // it to 0 before doing anything else.
        loading.value = 1
        api.getWorkerInfoByFaceToFaceCode(code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = 0
                    if (it.code == 0) {
                        if (it.data != null) {
                            workerInfo.value = it.data
                        }
                    } else {
                        error.value = ErrorBean(it.code, it.msg)
                        submitFailed.value = true
                    }
                },
                {
                    loading.value = 0
                    // Network failures use code -2 here, while loadOrderDetail uses -99 with
                    // errorMessage(); observers telling them apart depend on the code.
                    error.value = ErrorBean(-2, it.message)
                    submitFailed.value = true
                }
            )
    }

    @SuppressLint("CheckResult")
    fun loadOrderDetail(map: Map<String, String>) {
        loading.value = 1
        api.prepaidFaceTransfer(map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = 0
                    if (it.code == 0)
                        orderDetail.value = it.data
                    else error.value = ErrorBean(it.code, it.msg)

                },
                {
                    loading.value = 0
                    error.value = ErrorBean(-99, errorMessage(it))
                }
            )
    }

    @SuppressLint("CheckResult")
    fun payOrder(code: String, orderNo: String) {
        loading.value = 1
        api.checkFaceTransferLimit(code, orderNo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = 0
                    // payResult gets true on code 0 and false on either kind of failure, so
                    // observers can react to both outcomes, unlike submitFailed.
                    if (it.code == 0) {
                        payResult.value = true
                    } else {
                        payResult.value = false
                        error.value = ErrorBean(it.code, it.msg)
                    }
                },
                {
                    loading.value = 0
                    payResult.value = false
                    error.value = ErrorBean(-2, it.message)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun loadTransferAmount(orderNo: String) {
        loading.value = 1
        api.getFaceTransferDeduction(orderNo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loading.value = 0
                    if (it.code == 0) {
                        // Data holding transferAmount 1500, for example, publishes 1500L. Null
                        // data, a missing key or a null value all fall through to the else branch.
                        if (it.data != null && it.data.containsKey("transferAmount") && it.data["transferAmount"] != null) {
                            transferAmount.value = it.data["transferAmount"]!!.toLong()
                        } else {
                            // Publishing 0 instead of skipping means a code 0 reply without an
                            // amount still notifies observers.
                            transferAmount.value = 0L
                        }
                    } else {
                        error.value = ErrorBean(it.code, it.msg)
                    }

                },
                {
                    loading.value = 0
                    error.value = ErrorBean(-2, it.message)
                }
            )
    }
}
