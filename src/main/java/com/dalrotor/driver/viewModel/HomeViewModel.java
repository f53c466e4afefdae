package com.dalrotor.driver.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Home-screen events from the order socket: the order number of a cancelled order, one channel per
 * kind of cancellation notice the home screen shows.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Each channel holds the cancelled order's number. LiveData keeps the last value, so a newly
     * attached observer receives it again.
     */
    public final MutableLiveData<String> cancelTipType1 = new MutableLiveData<>();
    public final MutableLiveData<String> cancelTipType2 = new MutableLiveData<>();
    public final MutableLiveData<String> cancelTipType3 = new MutableLiveData<>();
}
