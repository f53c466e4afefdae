/*
 * Holds nullable SMS template content, type, string price and default flag.
 */
package com.dalrotor.driver.bean

data class SmartInfoBean(
    var id: String?,
    var isDefault: Int?,
    var smsPrice: String?,
    var smsTemplateContent: String?,
    var smsTemplateType: Int?
)
