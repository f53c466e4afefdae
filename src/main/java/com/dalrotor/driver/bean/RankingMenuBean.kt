package com.dalrotor.driver.bean

/**
 * Code 0 is the overall board, 1 daily, 2 weekly and 3 monthly.
 */
data class RankingMenuBean(
    var code: Int,//0 总榜 1日榜 2周榜 3月榜
    var desc: String
)
