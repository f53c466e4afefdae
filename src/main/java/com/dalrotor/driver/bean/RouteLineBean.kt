/*
 * Holds a route result whose distance, duration and point list may each be null.
 */
package com.dalrotor.driver.bean

data class RouteLineBean(
    var distance: Int?,
    var duration: Int?,
    var route: List<String>?
)
