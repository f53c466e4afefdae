package com.dalrotor.driver.listener

/**
 * A callback without arguments; it carries no location data itself.
 */
interface LocationCallback {
    fun onAction()
}
