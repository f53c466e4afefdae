/*
 * Helpers built on the context held by UpdateContextHolder: closing every task of this app, debug
 * logging, string lookup and view visibility.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import update.Settings
import config.UpdateContextHolder

fun finishAndRemoveAllTasks() {
    // Throws if UpdateContextHolder holds no context yet.
    val activityManager = getContext()!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appTaskList = activityManager.appTasks
    appTaskList.forEach {
        it.finishAndRemoveTask()
    }
}

fun getContext(): Context? {
    return UpdateContextHolder.getContext()
}

private const val TAG = "[UpdateAppUtils]"

/**
 * Logs at error level only when the debug flag is exactly true, and returns that flag, which may
 * be null.
 */
fun logIfDebug(message: String?): Boolean? {
    val debug = Settings.instance.config.debug
    if (debug == true) {
        Log.e(TAG, message.orEmpty())
    }
    return debug
}

fun getStringById(id: Int): String {
    return getContext()?.getString(id) ?: ""
}

fun View.setVisible(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
