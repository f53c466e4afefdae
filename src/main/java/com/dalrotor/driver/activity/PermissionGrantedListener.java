/*
 * Adapts a StartStopCallback so that, when onStop fires, the held SelectCityActivity asks for
 * location permission again; onStart does nothing.
 */
package com.dalrotor.driver.activity;

import com.dalrotor.driver.listener.StartStopCallback;

public class PermissionGrantedListener implements StartStopCallback {
    public final SelectCityActivity activity;

    public PermissionGrantedListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() { }

    @Override
    public void onStop() {
        activity.requestLocationPermission();
    }
}
