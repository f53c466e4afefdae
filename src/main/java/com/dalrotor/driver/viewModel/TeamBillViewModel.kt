/*
 * Holds the team bill list as LiveData for observers; it makes no requests.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.TeamBillBean

class TeamBillViewModel : BaseViewModel() {
  val billList = MutableLiveData<List<TeamBillBean>>()
}
