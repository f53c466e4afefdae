/*
 * A started service that owns a floating overlay view and drives it from local broadcasts. A show
 * broadcast attaches the view and resets its status to 0, a dismiss broadcast detaches it, a new
 * order sets status 1 and a worker status change sets status 0. onCreate builds the view and
 * registers the receiver, onStartCommand attaches the view and sets its click handler, and
 * onDestroy detaches the view and unregisters the receiver. The companion keeps a running flag and
 * the live instance, so other code can check or stop the service without binding to it.
 */
package com.dalrotor.driver.view.floatingwindow

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalrotor.driver.activity.HomeActivity

class VoiceFloatingService : Service() {
    private var floatingView: VoiceFloatingView? = null
    override fun onBind(intent: Intent?): IBinder? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        // Kept so that stopFloatingService can call stopSelf on the running service.
        instance = this
        isRunning=true
        floatingView = VoiceFloatingView(this)
        //注册本地广播接收器
        val filter = IntentFilter("action_show_floating")
        filter.addAction("action_dismiss_floating")
        filter.addAction("change_worker_status")
        filter.addAction("action_new_order")
        // receiver is a property initialised during construction, before onCreate runs, so it is
        // already set here. Only broadcasts sent through the same LocalBroadcastManager in this
        // process reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, filter)
    }
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("sendS", "bbsfsfsdf")
            //显示悬浮窗并重置状态
            if ("action_show_floating" == intent?.action) {
                floatingView?.attach()
                floatingView?.updateStatus(0)
            } else if ("action_dismiss_floating" == intent?.action) {
               floatingView?.detach()
            }else if ("action_new_order" == intent?.action) {
                Log.e("sendS", "bbs")
               floatingView?.updateStatus(1)
            } else if ("change_worker_status" == intent?.action) {
                floatingView?.updateStatus(0)
            }
        }
    }

    override fun onDestroy() {
        floatingView?.detach()
        floatingView = null
        VoiceFloatingService.isRunning = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // 显示悬浮窗
        floatingView?.attach()
        // 点击悬浮窗时打开首页并关闭悬浮窗
        floatingView?.setOnClickListener {
            // Clicks open HomeActivity only when the view's isClicked returns true; all other
            // clicks are ignored.
            if (floatingView?.isClicked()==true) {
                val intent=Intent(this, HomeActivity::class.java)
                // Needed because a Service has no activity task of its own to start the activity
                // into.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
               floatingView?.detach()
            }
        }
        // Each start request runs attach again and replaces the click listener before returning
        // the Service default result.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private var isRunning = false
        private var instance: VoiceFloatingService? = null

        fun isServiceRunning() = isRunning

        /**
         * Stops the service through the stored instance and clears it; this does nothing if no
         * instance has been stored.
         */
        fun stopFloatingService() {
            instance?.stopSelf()
            instance = null
        }
    }
}
