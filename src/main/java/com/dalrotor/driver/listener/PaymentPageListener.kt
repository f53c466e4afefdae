/*
 * Callback delivering one selected PayMethod to its listener.
 */
package com.dalrotor.driver.listener

import com.dalrotor.driver.bean.PayMethod

interface PaymentPageListener {
    fun onPayMethodSelected(payMethod: PayMethod)
}
