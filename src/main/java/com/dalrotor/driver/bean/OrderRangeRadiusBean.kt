/*
 * Pairs a position index with a radius value kept as text.
 */
package com.dalrotor.driver.bean

data class OrderRangeRadiusBean(
    var position: Int,
    var rangeRadius: String )
