/*
 * Holds one ranking row's display data, with the count and index kept as strings.
 */
package com.dalrotor.driver.bean

data class RankingItemBean(
    var avatar: String,
    var count: String,
    var countStr: String,
    var indexStr: String,
    var name: String
)
