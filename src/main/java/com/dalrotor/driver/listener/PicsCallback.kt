package com.dalrotor.driver.listener

/**
 * Contract for a showable item: show, dismiss, cancel, message text, and a showing-state query.
 */
interface PicsCallback {
    fun show()
    fun dismiss()
    fun isShowing(): Boolean
    fun cancel()
    fun setMessage(message: String)
}
