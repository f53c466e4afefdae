/*
 * Exposes two LiveData holders for a screen: a PageResponse of ActivityBean items and a toast
 * message string.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.ActivityBean
import com.dalrotor.driver.bean.PageResponse

class ActivityViewModel : BaseViewModel() {

    val pageResponse = MutableLiveData<PageResponse<ActivityBean>>()

    val toastMessage = MutableLiveData<String>()
}
