/*
 * Serializable dialog content: title, message, two button texts and their colors; texts default to
 * empty strings and every color to -1.
 */
package com.dalrotor.driver.bean

import java.io.Serializable

/**
 * Describe:弹窗信息bean
 */
class DialogMessageBean : Serializable{
    var title: String = ""
    var leftText: String = ""
    var rightText: String = ""
    var message: String = ""
    var titleColor:Int = -1
    var messageColor:Int = -1
    var leftColor:Int = -1
    var rightColor:Int = -1
}
