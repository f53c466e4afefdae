/*
 * Exposes one LiveData slot for the list of ranking menus and declares no methods.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.RankingMenuBean

class RankingListViewModel : BaseViewModel() {

    val rankingMenus = MutableLiveData<List<RankingMenuBean>>()

}
