/*
 * Exposes one LiveData slot for ranking content and declares no methods of its own.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrotor.driver.bean.RankingContentBean

class RankingContentViewModel : BaseViewModel() {

    val rankingContent = MutableLiveData<RankingContentBean>()

}
