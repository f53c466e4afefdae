package com.dalrotor.driver.viewModel;

/** View model of the permission-check screen; the screen uses only the base loading/error state. */
public class InsuranceViewModel extends BaseViewModel {
}
