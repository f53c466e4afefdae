/*
 * One entry of AdvertBean.adverts; every field is a nullable var, so callers must check for null.
 */
package com.dalrotor.driver.bean

data class AdvertItemBean(
        var advertPath: String?,//	广告图片路径
        var advertSort: Int?,	//广告排序
        var isLinkUrl: Int?,	//是否需要跳转链接
        var showTime: Int?,	//广告显示时间
        var station: Int?, //广告位置
        var stationUrl: String?
)
