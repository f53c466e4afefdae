package com.dalrotor.driver.bean

/**
 * Type 1 marks the consignee phone and 2 the shipper; other values are unhandled.
 */
data class PhoneItemBean(
    var type: Int, //电话类型  1 收货人  2 发货人
    var phone: String
)
