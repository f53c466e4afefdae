/*
 * Holds a study line record plus period and note strings as LiveData; it makes no requests of its
 * own.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.StudyLineRecordBean

/**
 * 培训信息
 */
class StudyInfoMyViewModel : BaseViewModel() {

  val studyRecord = MutableLiveData<StudyLineRecordBean>()
  val studyPeriod = MutableLiveData<String>()
  val studyNote = MutableLiveData<String>()
}
