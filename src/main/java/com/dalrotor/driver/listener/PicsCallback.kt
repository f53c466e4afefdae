package com.dalrotor.driver.listener

/**
 * Contract of the route-plan screen as RoutePlanManager drives it: refresh the detour marks, clear
 * the route marks, leave when no order is in progress, report a failed plan, and a showing-state
 * query.
 */
interface PicsCallback {
    fun onRouteUpdated()
    fun drawRoutePlan()
    fun isShowing(): Boolean
    fun navigateToErrorDialog()
    fun setPicData(message: String?)
}
