/*
 * Holds the team data response as LiveData; this class makes no requests.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.TeamDataResp

class TeamDataViewModel : BaseViewModel() {
  val teamData = MutableLiveData<TeamDataResp>()
}
