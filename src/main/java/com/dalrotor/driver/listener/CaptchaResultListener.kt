/*
 * Callback receiving a validate string and a message together.
 */
package com.dalrotor.driver.listener

interface CaptchaResultListener {
    fun onPairReceived(validate: String, message: String)
}
