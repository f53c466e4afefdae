/*
 * Adds a detail message LiveData to the inherited picture-upload behaviour.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData

class FineAppealDetailsViewModel : BaseUploadViewModel() {

    val detailMessage = MutableLiveData<String>()
}
