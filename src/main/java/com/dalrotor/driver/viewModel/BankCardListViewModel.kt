/*
 * Adds a string message LiveData to the worker-info state inherited from
 * BaseWithWorkInfoViewModel.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData

class BankCardListViewModel : BaseWithWorkInfoViewModel() {

    val message = MutableLiveData<String>()
}
