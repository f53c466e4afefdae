/*
 * Adapts a StartStopCallback so that onStop opens the app's system settings page through the held
 * SelectCityActivity; onStart does nothing.
 */
package com.dalrotor.driver.activity;

import com.dalrotor.driver.listener.StartStopCallback;

public class PermissionSettingsListener implements StartStopCallback {
    public final SelectCityActivity activity;

    public PermissionSettingsListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() { }

    @Override
    public void onStop() {
        activity.openAppSettings();
    }
}
