/*
 * Carries nineteen nullable, mutable properties: vehicle details, several URL strings, driver
 * begin and end times as plain strings, equipment and scene text, integer type and state codes.
 */
package com.dalrotor.driver.bean

data class SkillDataBean(
    var carNo: String?,
    var carType: Int?,
    var carUrl: String?,
    var driverBackUrl: String?,
    var driverBeginTime: String?,
    var driverEndTime: String?,
    var driverFrontUrl: String?,
    var equip: String?,
    var equipDesc: String?,
    var groupPhoto: String?,
    var id: Int?,
    var informations: String?,
    var insureUrl: String?,
    var sceneDesc: String?,
    var sceneType: Int?,
    var skillName: String?,
    var skillState: Int?,
    var transportation: String?,
    var authRemark: String?
)
