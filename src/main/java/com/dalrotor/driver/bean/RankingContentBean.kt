/*
 * Bundles the current worker's ranking entry with the top entries and the period's start and end.
 */
package com.dalrotor.driver.bean

data class RankingContentBean(
    var currentWorkerInfo: RankingItemBean,
    var tops: List<RankingItemBean>,
    var period: Int,
    var periodEnd: String,
    var periodStart: String
)
