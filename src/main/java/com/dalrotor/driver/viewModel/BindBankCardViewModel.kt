/*
 * Holds form state for binding a bank card: the card number, whether submit is enabled, and the
 * hint and error texts.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData

class BindBankCardViewModel : BaseWithWorkInfoViewModel() {

    val bankCardNo = MutableLiveData<String>()

    val submitEnabled = MutableLiveData<Boolean>()

    val bankNameHint = MutableLiveData<String>()

    val cardNoHint = MutableLiveData<String>()

    val phoneHint = MutableLiveData<String>()

    val errorHint = MutableLiveData<String>()
}
