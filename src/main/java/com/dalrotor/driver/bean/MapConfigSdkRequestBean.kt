package com.dalrotor.driver.bean

/**
 * describe:云端配置
 */
data class MapConfigSdkRequestBean (
    /**
     * 当前APP的版本名
     */
    var appVersion: String?,
    /**
     * 固定ANDROID
     */
    var deviceTypeEnum:String = "ANDROID",
    /**
     * 当前APP包名称
     */
    var packageName:String?
)
