/*
 * Callback handing a single password string to its listener.
 */
package com.dalrotor.driver.listener

interface StudyInfoListener {
    fun onResult(password: String)
}
