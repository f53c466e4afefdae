package com.dalrotor.driver.bean

/**
 * Describe:获取柜子抽屉信息
 */
data class CabinetInfoBean(
    var addTime: Int?,
    var boxId: Int?,
    var boxSn: Int?,
    var lockerId: Int?,
    var lockerLabelSn: String?,
    var memberId: Int?,
    var memberPhone: String?,
    var memberUsername: String?,
    var openPwd: String?,
    var orderMoney: Int?,
    var outTradeNo: String?,
    var startTime: Int?
)
