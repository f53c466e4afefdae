package com.dalrotor.driver.listener

/**
 * Told when an order's status changed; it carries no location data itself.
 */
interface LocationCallback {
    fun onOrderStatusChanged()
}
