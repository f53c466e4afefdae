/*
 * Runs as an unbound service that keeps one UpdateReceiver registered for two package-prefixed
 * actions from onCreate until onDestroy.
 */
package com.brirelio.app.update.update

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import receiver.UpdateReceiver

/**
 * Description  :下载服务
 */
class UpdateAppService : Service() {

    //更新广播接收者
    @JvmField
    val updateReceiver = UpdateReceiver()

    //不需要bind，返回null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Each action string is the package name with a suffix appended, so a broadcast must use
        // the same prefix to reach this receiver.
        registerReceiver(updateReceiver, IntentFilter("${this.packageName}teprinciple.update"))
        registerReceiver(
            updateReceiver, IntentFilter(
                "${this.packageName}action_re_download"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }
}
