/*
 * Sets up shared widget layouts when the process is created. When initComponents is called, it
 * also brings up map privacy settings, user storage, WeChat, OSS uploads and crash reporting.
 * onCreate stores the result of initStyles in appConfig, and initStorage only does its setup when
 * that value is non-null, so initComponents has to run after onCreate. A process-wide lifecycle
 * observer keeps inForeground current. When the openFloat setting is on, it hides the voice
 * floating window on entering the foreground and shows or starts it on leaving. getResources pins
 * the font scale to 1.
 */
package com.dalrotor.driver.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import app.account.UserManager
import config.ServerConfig
import app.widget.WidgetDefaults
import com.amap.api.maps.MapsInitializer
import com.dalrotor.driver.R
import com.dalrotor.driver.view.App
import com.dalrotor.driver.view.floatingwindow.VoiceFloatingService
import com.orhanobut.hawk.Hawk
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import oss.upload.OssUploader

@SuppressLint("Registered")
public open class BaseApplication : Application() {

    /**
     * Set from initStyles in onCreate. The base initStyles returns null, so initStorage skips user
     * and MMKV setup unless a subclass returns a config.
     */
    var appConfig: ServerConfig? = null
    /**
     * Written by MyAppLifecycleObserver: true after the process reaches ON_START, false after
     * ON_STOP.
     */
    var inForeground: Boolean = false
    private var wxApi: IWXAPI? = null

    /**
     * Registers the radio, check, switch and tab-item layouts with WidgetDefaults; subclasses
     * override this to return the ServerConfig that becomes appConfig.
     */
    open fun initStyles(): ServerConfig? {
        WidgetDefaults.setRadioLayout(R.layout.layout_empty)
        WidgetDefaults.setCheckLayout(R.layout.layout_widget_check)
        WidgetDefaults.setSwitchLayout(R.layout.layout_widget_switch)
        WidgetDefaults.setTabItemIds(R.id.tab_item_image_view, R.id.tabItemTextView)
        return null
    }

    fun initCrashReport() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    open fun initStorage() {
        appConfig?.let {
            UserManager.getInstance().init(this, it)
            MMKV.initialize(this)
        }
    }

    open fun registerWeChat() {
        WXAPIFactory.createWXAPI(this, null).registerApp("YOUR_WECHAT_APP_ID")
    }

    open fun initComponents() {
        if(wxApi != null) {
            return
        }

        // 设定观察类，用于判断当前是否在前台
        ProcessLifecycleOwner.get().lifecycle.addObserver(MyAppLifecycleObserver());
        // Privacy display and consent are reported to the map SDK before storage, WeChat, upload
        // and crash reporting are set up.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        initStorage()
        registerWeChat()
        OssUploader.init(this)
        initCrashReport()
    }

    /**
     * Declared inner so it can write inForeground and call the Application's startService.
     */
    inner class MyAppLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start(){
            inForeground = true
            if (!Hawk.isBuilt()) {
                return
            }
            // The floating window is handled only when the stored openFloat flag is true; it
            // counts as false when unset.
            val open: Boolean = Hawk.get("openFloat", false)
            if(!open){
                return
            }
            if(VoiceFloatingService.isServiceRunning()){
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(Intent("action_dismiss_floating"));
            }

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop(){
            inForeground = false
            if (!Hawk.isBuilt()) {
                return
            }
            val open: Boolean = Hawk.get("openFloat", false)
            if(!open){
                return
            }
            if(VoiceFloatingService.isServiceRunning()){
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(Intent("action_show_floating"));
            } else {
                // When the service is not running, it is started only if UserManager returns a
                // non-null user.
                if(UserManager.getInstance().getUser() != null){
                    startService(Intent(App.getInstance(), VoiceFloatingService::class.java))
                }
            }


        }
    }

    /**
     * Forces fontScale to 1 on every call, so text sizes ignore the system font-size setting; for
     * example, a system scale of 1.3 is reset to 1 before the Resources are returned.
     */
    override fun getResources(): Resources? {
        val res = super.getResources()
        if (res != null && res.configuration.fontScale != 1f) {
            val configuration: Configuration = res.configuration
            configuration.fontScale = 1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        appConfig = initStyles()

    }
}
