// Stand-in for the app-update module's config.UpdateContextHolder: holds the application context the
// module works with (set by AppUpdater.init or, failing that, by UpdateFileProvider).
package config

import android.content.Context

object UpdateContextHolder {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun getContext(): Context? = context

    @JvmStatic
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
