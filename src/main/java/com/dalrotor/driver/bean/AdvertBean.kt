/*
 * Configuration for one ad position: its items and two switch flags, all nullable.
 */
package com.dalrotor.driver.bean

data class AdvertBean
    (
    var advertPosition: Int?,
    var adverts: List<AdvertItemBean>?,
    var isSelfAdvert: Int?,//是否是自己的广告
    var isShow: Int?//是否开启广告
)
