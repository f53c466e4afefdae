/*
 * Adds an express number LiveData to the inherited picture-upload behaviour.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData

class CommitExpressDeviceViewModel : BaseUploadViewModel() {

    val expressNo = MutableLiveData<String>()
}
