/*
 * Pairs a URL string with an Int position, both non-null.
 */
package com.dalrotor.driver.bean

data class UrlUploadBean(var url: String, var position: Int)
