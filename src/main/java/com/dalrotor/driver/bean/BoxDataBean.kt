package com.dalrotor.driver.bean

/**
 * Describe:取餐柜请求数据
 */
data class BoxDataBean(var boxSn: String?, var lockerLabelSn: String?, var memberPhone: String?, var memberUsername: String?, var openPwd: String?, var outTradeNo: String?,var orderMatchCode:String?,var orderNo:String?)
