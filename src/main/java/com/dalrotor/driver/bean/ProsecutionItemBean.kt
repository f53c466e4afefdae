/*
 * Pairs a selectable reason text with a flag for its selected state.
 */
package com.dalrotor.driver.bean

data class ProsecutionItemBean(
    var isSelect: Boolean,
    var reason: String
)
