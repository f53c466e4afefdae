/*
 * String constants used as keys into a shared parameter map. Each constant's value is exactly its
 * own name. Changing a value leaves entries already written under the old key unreachable through
 * that constant.
 */
package com.dalrotor.driver.bean

/**
 * Describe:公共map参数的key
 */
object Keys {

    //定位拒绝了，不再提示
    const val refuseLocation = "refuseLocation"

    //请求的定位权限key
    const val requestLocation = "requestLocation"

    //保存用户填写的手机号
    const val phoneNum = "phoneNum"

    const val getTakeOrderNumber = "getTakeOrderNumber"

    //上传故障信息的key
    const val reportAccident = "reportAccident"

    //是否开启语音的key
    const val openSound = "openSound"

    //震动开启的key
    const val openVibrator = "openVibrator"

    //通话的时候是否播放声音的key
    const val openSoundOnThePhone = "openSoundOnThePhone"

    //torch开启的key
    const val openLight = "openLight"

    /**
     * Several keys from here on lack their own comment, but their values still repeat their names.
     */
    const val isAgreeInputIdCard = "isAgreeInputIdCard"

    const val customReturnMine = "customReturnMine"

    const val openFloat = "openFloat"

    const val openNewOrderTip = "openNewOrderTip"

    const val customReturn = "customReturn"

    const val refreshNotify = "refreshNotify"
}
