/*
 * Maps each payment option to an integer code and a text identifier.
 */
package com.dalrotor.driver.bean

enum class PayMethod(val method: Int, val methodText: String) {
    WxPay(1, "ADAPAY_WX_LITE"), Alipay(2, "ADAPAY_ALIPAY"), BalancePay(3, "balance"), Null(10, "Empty_Method"),
}
