/*
 * Holds date info and a date message as LiveData for observers; it makes no requests of its own.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.StudyInfoDateBean

/**
 * 培训信息
 */
class StudyInfoNotEnrollDateViewModel : BaseViewModel() {

  val dateInfo = MutableLiveData<StudyInfoDateBean>()
  val dateMessage = MutableLiveData<String>()
}
