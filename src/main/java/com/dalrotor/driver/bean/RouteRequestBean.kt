/*
 * Holds a mutable, nullable travel mode and list of location strings.
 */
package com.dalrotor.driver.bean

data class RouteRequestBean(
    var travelMode: String?,
    var locations: MutableList<String>?
)
