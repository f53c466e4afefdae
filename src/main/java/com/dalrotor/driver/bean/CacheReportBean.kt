package com.dalrotor.driver.bean

/**
 * Describe:临时保存缓存的故障上报数据
 */
data class CacheReportBean(var images: List<String>?, var remark: String?)
