/*
 * Acts as a FileProvider that, when created while UpdateContextHolder has no context, fills the
 * holder with the provider's own context; a context already held is left untouched.
 */
package com.brirelio.app.update.update

import androidx.core.content.FileProvider
import config.UpdateContextHolder
import log.UpdateLog

/**
 * Description  :自定义一个内部的FileProvider，创建时若尚未持有context则用Provider的context进行初始化
 */
class UpdateFileProvider : FileProvider() {

    override fun onCreate(): Boolean {
        val result = super.onCreate()
        val updateConfig = UpdateContextHolder

        if (updateConfig.getContext() == null && context != null) {
            updateConfig.setContext(context!!)
            UpdateLog.debug("内部Provider初始化context：${updateConfig.getContext()}")
        }
        return result
    }

}
