/*
 * Loads one city wallet detail record by id and publishes it on walletDetail. It must be called
 * from the main thread, because it sets loading with setValue before subscribing. A reply with
 * code 0 fills walletDetail; any other code goes to errorInfo.
 */
package com.dalrotor.driver.viewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.CityWalletDetailBean
import com.dalrotor.driver.bean.ErrorBean

class CityBalanceListDetailViewModel : BaseViewModel() {

    val walletDetail: MutableLiveData<CityWalletDetailBean> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun loadWalletDetail(id: String) {
        loading.value = 1
        api.getCityWalletDetail(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = 0
                if (it.code == 0) {
                    walletDetail.value = it.data
                } else {
                    errorInfo.value = ErrorBean(it.code, it.msg)
                }
            }, {
                loading.value = 0
                // Network or parsing failures use code -99 with the text from getErrorMessage.
                errorInfo.value = ErrorBean(-99, getErrorMessage(it))
            })
    }
}
