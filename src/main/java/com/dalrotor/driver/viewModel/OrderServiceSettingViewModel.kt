/*
 * Holds the order-service settings screen as LiveData flags, all starting false. Two flags mirror
 * the server: loadSettings reads them and updateOpenState changes one. Each success also pushes
 * the new state into RoutePlanManager, so it matches what the screen shows. The other toggles only
 * flip locally and persist to Hawk, with no request. Each request sets loading to 1, sets it back
 * to 0 in both callbacks, and reports failures through error.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.util.RoutePlanManager
import com.dalrotor.driver.bean.BaseRetrofitBean
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.OrderMapServiceBean
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderServiceSettingViewModel : BaseViewModel() {

    val routePlanState = MutableLiveData<Boolean>()
    val wayfindDegree = MutableLiveData<Boolean>()

    val smartSms = MutableLiveData<Boolean>()
    val smartSound = MutableLiveData<Boolean>()
    val scanOrder = MutableLiveData<Boolean>()
    val autoDw = MutableLiveData<Boolean>()
    val smartPickup = MutableLiveData<Boolean>()
    val smartRob = MutableLiveData<Boolean>()

    /**
     * Seeding every flag with false keeps the value!! reads in the toggle methods from throwing.
     */
    init {
        routePlanState.value = false
        wayfindDegree.value = false
        smartSms.value = false
        smartSound.value = false
        scanOrder.value = false
        autoDw.value = false
        smartPickup.value = false
        smartRob.value = false
    }

    @SuppressLint("CheckResult")
    fun loadSettings() {
        loading.value = 1
        api.queryOrderMap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<OrderMapServiceBean> ->
                    loading.value = 0
                    if (res.code == 0) {
                        // minWayfind is stored as the poll interval and also passed to
                        // updateRouteState. A state of 1 means on and any other value means off,
                        // so a routePlanState of 2 gives false.
                        RoutePlanManager.pollInterval = res.data.minWayfind
                        RoutePlanManager.updateRouteState(res.data.routePlanState == 1, res.data.wayfindDegreeState == 1, res.data.minWayfind)
                        routePlanState.value = res.data.routePlanState == 1
                        wayfindDegree.value = res.data.wayfindDegreeState == 1
                    } else {
                        error.value = ErrorBean(res.code, res.msg)
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    // -99 marks a failed request or response, as opposed to a code returned by the
                    // server.
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

    @SuppressLint("CheckResult")
    fun updateOpenState(ctype: Int, openState: Boolean) {
        loading.value = 1
        val params = LinkedHashMap<String, Int>()
        params["ctype"] = ctype
        // 1 = on, 2 = off
        params["openState"] = if (!openState) 2 else 1
        api.modifyOrderMap(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<String> ->
                    loading.value = 0
                    if (res.code == 0) {
                        // ctype 2 targets routePlanState. Any other ctype, such as 3, is treated
                        // as the wayfindDegree setting.
                        if (ctype == 2) {
                            // Local state changes only after the server accepts, so a rejected or
                            // failed request leaves the switch as it was.
                            routePlanState.value = openState
                            RoutePlanManager.updateShowRoutePlan(openState)
                        } else {
                            wayfindDegree.value = openState
                            // Turning it on reloads the map service through RoutePlanManager,
                            // while turning it off only disables wayfinding there.
                            if (openState) {
                                RoutePlanManager.loadMapService()
                            } else {
                                RoutePlanManager.updateWayfindEnabled(false)
                            }
                        }
                    } else {
                        error.value = ErrorBean(res.code, res.msg)
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

    @SuppressLint("CheckResult")
    fun toggleAutoDw(){
        // Flips the flag, then persists the new value in Hawk under the field's own name. The
        // other toggles follow the same pattern.
        autoDw.value = autoDw.value!!.not()
        Hawk.put("autoDw", autoDw.value)
    }

    @SuppressLint("CheckResult")
    fun toggleScanOrder(){
        scanOrder.value = scanOrder.value!!.not()
        Hawk.put("scanOrder", scanOrder.value)
    }

    @SuppressLint("CheckResult")
    fun toggleSmartSms(){
        smartSms.value = smartSms.value!!.not()
        Hawk.put("smartSms", smartSms.value)
    }

    @SuppressLint("CheckResult")
    fun toggleSmartSound(){
        smartSound.value = smartSound.value!!.not()
        Hawk.put("smartSound", smartSound.value)
    }
}
