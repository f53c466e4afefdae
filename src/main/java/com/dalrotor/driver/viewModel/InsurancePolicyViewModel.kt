/*
 * Declares two LiveData holders, a policy list and a message, and makes no requests itself.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.InsurancePolicyBean

class InsurancePolicyViewModel : BaseViewModel() {
    val policyListData =MutableLiveData< List<InsurancePolicyBean>>()
    val messageData =MutableLiveData<String>()
}
