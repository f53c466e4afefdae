/*
 * Base for view models that also expose a WorkerInfoBean through the workerInfo LiveData.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.WorkerInfoBean

open class BaseWithWorkInfoViewModel : BaseViewModel() {

    val workerInfo = MutableLiveData<WorkerInfoBean>()
}
