/*
 * Carries one order's countdown and prompt-tone settings, with every server field nullable;
 * playSoundTime and isNotNeedPlay default to 0 and false.
 */
package com.dalrotor.driver.bean

data class TimeOrderBean(
    var countdownTimeFlag: Int?,
    var distributionCountdownTime: Long?,
    var distributionCountdownTimeStamp: Long?,
    var expressStatus: String?,
    var orderId: Int?,
    var orderNo: String?,
    var pickUpCountdownTime: Long?,
    var pickUpCountdownTimeStamp: Long?,
    var promptInterval: Int?,
    var promptToneType: Int?,
    var repeatPrompt: Int?,
    var timePicking: Long?,
    var timePickup: Long?,
    var timeTake: Long?,
    var playbackThreshold: Int?,
    var playSoundTime: Long = 0L,
    var isNotNeedPlay: Boolean = false
) {
    // Prompt tone type 11 counts down to pick-up; every other type counts down to distribution.
    fun getCountTime(): Long? {
        // A null promptToneType selects distributionCountdownTime, and the result is null whenever
        // the chosen field is null.
        return if (promptToneType == 11) pickUpCountdownTime else distributionCountdownTime
    }
}
