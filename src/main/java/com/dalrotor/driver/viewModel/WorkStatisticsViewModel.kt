/*
 * Holds a status text and a statistics bean as LiveData, with no loading logic of its own.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.WorkStatisticsBean

class WorkStatisticsViewModel : BaseViewModel() {
    var statusText = MutableLiveData<String>()
    var statistics = MutableLiveData<WorkStatisticsBean>()
}
