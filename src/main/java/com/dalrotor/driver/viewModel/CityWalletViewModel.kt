/*
 * Exposes a CityCaptainWalletBean and a message string as LiveData for a city wallet screen.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.CityCaptainWalletBean

class CityWalletViewModel : BaseViewModel() {

    val captainWallet: MutableLiveData<CityCaptainWalletBean> = MutableLiveData()

    val message = MutableLiveData<String>()
}
