package com.dalrotor.driver.view;

import android.content.Context;

import com.dalrotor.driver.core.BaseApplication;

import app.map.style.LocationTracker;
import config.EnvType;
import config.ServerConfig;
import util.ConfigStore;

/**
 * The application. At creation it reads the chosen environment (ConfigStore "domainlive", set by
 * DialogForEnvSelect) into {@link #environment} and makes that environment's ServerConfig the
 * app's config. initSdk(), run by the start screen once the user has agreed, sets up storage,
 * the SDKs and the foreground observer (BaseApplication.initComponents).
 */
public class App extends BaseApplication {

    /**
     * Null until onCreate. It is set before super.onCreate, so code the base class runs there can
     * already reach getInstance() and getContext().
     */
    private static App instance;

    /** The environment's value (EnvType.intValue()). */
    public static int environment = EnvType.PRODUCTION.intValue();

    private int statusBarHeight;
    private boolean sdkReady;
    private boolean settingsOpened;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // Without a stored choice the app runs against production. The config below is built from
        // this value.
        environment = ConfigStore.getInstance(this).getInt("domainlive", EnvType.PRODUCTION.intValue());
        setAppConfig(ServerConfig.forEnvironment(environment));
    }

    /** Runs initComponents once per process. */
    public void initSdk() {
        // The flag is set before initComponents runs, so any second call returns at once, even one
        // made from inside initComponents.
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        initComponents();
    }

    /** Starts the continuous location updates. */
    public void initLocation() {
        LocationTracker.getInstance().startTracking(this);
    }

    public boolean isForeground() {
        return getInForeground();
    }

    /** The status bar height, kept for the web pages (WebBridge.getStatusBarHeight). */
    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    /** Notes that the system settings were opened to change a permission. */
    public void markSettingsOpened() {
        settingsOpened = true;
    }
}
