/*
 * Links an order id to a required delivery Location and an optional pickup Location.
 */
package com.dalrotor.driver.bean

data class RoutePlanOrderBean(
    var orderId: String,
    var pickupLocation: Location?,
    var deliveryLocation: Location
)
