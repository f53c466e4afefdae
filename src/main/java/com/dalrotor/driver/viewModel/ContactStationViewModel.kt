/*
 * Holds a list of station name strings as LiveData for observers.
 */
package com.dalrotor.driver.viewModel

import androidx.lifecycle.MutableLiveData

class ContactStationViewModel : BaseViewModel() {

    val stationList = MutableLiveData<List<String>>()
}
