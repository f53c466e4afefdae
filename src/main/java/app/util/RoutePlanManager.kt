/*
 * Keeps the rider's route plan and per-order detour scores in one process-wide object and drives
 * them through a chain of asynchronous requests whose callbacks run on the Android main thread.
 * fetchOrderStatuses loads the worker's active orders into pendingOrders and passes them to
 * dispatchRoutePlan. That step either builds a one-order plan locally or submits a dispatch task,
 * which queryDispatchResult polls. Once a plan exists and a listener is attached, addOrders sends
 * candidate orders from the listener for scoring, and queryScore polls until scores arrive, stores
 * them and calls tryDispatchPending to start the next round. Dispatch and score replies count only
 * while lastRequestTime still equals the value captured when the round began. Failures go through
 * scheduleRetry, which blocks new steps for six seconds.
 */
package app.util

import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import app.account.AppConfig
import app.account.WorkerApi
import app.account.UserManager
import io.reactivex.disposables.Disposable
import com.dalrotor.driver.bean.Location
import com.dalrotor.driver.bean.OrderAct
import com.dalrotor.driver.bean.OrderCreationType
import com.dalrotor.driver.bean.OrderListBean
import com.dalrotor.driver.bean.RoutePlanBean
import com.dalrotor.driver.bean.RoutePlanOrderBean
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import com.dalrotor.driver.listener.PicsCallback
import com.dalrotor.driver.listener.WaitTakePageListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 绕路检测
 */
object RoutePlanManager {

    /**
     * The setting that points the dispatch service's fixed address (https://api.jdl.com) elsewhere, like
     * config.ServerConfig's: the system property "dalrotor.dispatch.url", e.g. a stand-in on this machine.
     */
    const val DISPATCH_URL_PROPERTY = "dalrotor.dispatch.url"

    /**
     * Returns url unchanged when the property is unset or empty. Otherwise it swaps the fixed host
     * prefix for the property value with trailing slashes removed, so a value ending in "/" does
     * not leave a double slash before the path.
     */
    fun dispatchUrl(url: String): String {
        val base = System.getProperty(DISPATCH_URL_PROPERTY)
        return if (base.isNullOrEmpty()) url else url.replace("https://api.jdl.com", base.trimEnd('/'))
    }

    /**
     * Set only in init when AppConfig yields a Retrofit; if it yields null, the first request
     * method that touches api throws, because the lateinit property was never assigned.
     */
    lateinit var api: WorkerApi
    /**
     * Only these five request disposables are held, for cancelSubscriptions; the timer-driven
     * polls and retries are not stored anywhere, so cancelling does not stop them.
     */
    private var orderStatusSubscription: Disposable? = null
    private var dispatchSubscription: Disposable? = null
    private var routeResultSubscription: Disposable? = null
    private var addOrdersSubscription: Disposable? = null
    private var scoreSubscription: Disposable? = null

    /**
     * Acts as the round token: each new round stores the current millis and passes the same value
     * down the chain, and a dispatch or score reply carrying an older value goes to scheduleRetry
     * instead of being applied.
     */
    var lastRequestTime: Long = 0
    var routePlan: RoutePlanBean? = null // 下单路由
    var view: PicsCallback? = null
    var listener: WaitTakePageListener? = null

    var pollInterval = 50
    /**
     * False only during a scheduleRetry pause; dispatch, result polling, scoring and
     * tryDispatchPending return early until the retry timer sets it back to true.
     */
    var enabled: Boolean = true
    /**
     * Order number to detour score; buildGrabbingOrders skips orders already in the map, so each
     * order is scored at most once until clearScores empties it.
     */
    private var orderScores: MutableMap<String, Int> = mutableMapOf()
    var pendingOrders: MutableList<OrderListBean> = mutableListOf()
    /**
     * Counts consecutive failed steps and is reset to 0 after each successful reply; scheduleRetry
     * switches to its restricted path once the count exceeds 3.
     */
    var retryCount = 0
    /**
     * True from the start of a fetch or route dispatch until it resolves; addOrders and
     * tryDispatchPending refuse to start while it is set.
     */
    var busy = false
    private var addingOrders = false // 是否正在查询加单评分
    var showRoutePlan = false
    var wayfindEnabled = false

    /**
     * Publishes the flag on the "showRoutePlan" bus channel and starts a new round if either
     * feature is now on; switching the icon off does not stop a running round.
     */
    fun updateShowRoutePlan(show: Boolean) {
        showRoutePlan = show
        LiveDataBus.get().with("showRoutePlan").setValue(show)
        if (show || wayfindEnabled) {
            fetchOrderStatuses()
        }
    }

    fun updateWayfindEnabled(wayfind: Boolean) {
        wayfindEnabled = wayfind
        // queryScore also reads wayfindEnabled, so turning scoring off here both clears the badges
        // now and stops score polling at its next reply.
        if (wayfind) fetchOrderStatuses() else clearScores()
    }

    init {
        val retrofit =
            AppConfig.instance.getRetrofit()
        if (retrofit != null) {
            api = retrofit.create(WorkerApi::class.java)
        }
    }

    @SuppressLint("CheckResult")
    fun loadMapService() {
        // Only code 0 applies the server switches; errors are swallowed, so the current settings
        // stay in effect.
        api.queryOrderMap().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    updateRouteState(
                        it.data.routePlanState == 1,
                        it.data.wayfindDegreeState == 1,
                        it.data.minWayfind
                    )
                }
            }, {})
    }

    /**
     * 服务端配置变更：图标展示 / 算分开关 / 轮询间隔，只要有变化就刷新并重启绕路检测
     */
    fun updateRouteState(showRoute: Boolean, wayfind: Boolean, interval: Int) {
        // An unchanged configuration is a no-op, so receiving (true, false, 50) twice starts only
        // one fetch rather than restarting the round each time.
        if (wayfindEnabled == wayfind && showRoutePlan == showRoute && pollInterval == interval) return
        pollInterval = interval
        showRoutePlan = showRoute
        wayfindEnabled = wayfind
        LiveDataBus.get().with("showRoutePlan").setValue(showRoute)
        if (!wayfind) {
            clearScores()
        }
        if (showRoute || wayfind) {
            fetchOrderStatuses()
        }
    }

    @SuppressLint("CheckResult")
    fun fetchOrderStatuses() {
        // Runs even when both features are off, so stale scores leave the list before the early
        // return.
        clearScores()
        if (!showRoutePlan && !wayfindEnabled) return
        // Disposes the previous round's in-flight requests and then issues a new token, so late
        // replies of the old round fail the token check.
        cancelSubscriptions()
        busy = true
        lastRequestTime = System.currentTimeMillis()
        // Only orders in these three active states are requested; the reply list becomes
        // pendingOrders.
        val itemParam: MutableMap<String, List<String>> = HashMap(1)
        val type: MutableList<String> = ArrayList()
        type.add("WAIT_PICKUP")
        type.add("DISTRIBUTION")
        type.add("PICKING")
        itemParam.put("expressStatuses", type)
        orderStatusSubscription = api.listOrdersForWorker(
            itemParam
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code) {
                    0 -> {
                        // scheduleRetry clears this flag before its pause, so after the pause it
                        // is true only if a fetch succeeded in the meantime.
                        routeReady = true
                        // An empty or null list ends the round: no plan, no pending orders, and
                        // the view shows its error dialog.
                        if (it.data.list == null || it.data.list?.size == 0) {
                            busy = false
                            pendingOrders.clear()
                            view?.navigateToErrorDialog()
                            routePlan = null
                        } else {
                            pendingOrders = it.data.list
                            pendingOrders.forEach {
                                it.requestTime = System.currentTimeMillis()
                            }
                            // A previous plan is emptied and redrawn before replanning, so the
                            // view does not keep showing the old route while the new one is
                            // computed.
                            if (routePlan?.orderActs?.isNotEmpty() == true) {
                                routePlan?.orderActs?.clear()
                                view?.drawRoutePlan()
                            }
                            dispatchRoutePlan(buildRoutePlanOrders(it.data.list), lastRequestTime)
                        }
                    }
                    else -> {
                        busy = false
                        clearScores()
                        view?.setPicData("")
                    }
                }
            }, {
                busy = false
                view?.setPicData("")
            })
    }

    fun buildRoutePlanOrders(list: List<OrderListBean>): MutableList<RoutePlanOrderBean> {
        val routePlanList = mutableListOf<RoutePlanOrderBean>()
        list.forEach {
            try {
            // Location takes latitude first. For "120.5,30.2" the second part, 30.2, becomes the
            // latitude and 120.5 the longitude. DISTRIBUTION orders get a null pickup because only
            // their delivery remains.
            if (it.expressStatus != "DISTRIBUTION") {
                // Locations are "lng,lat" strings. A string without a comma, or with a non-numeric
                // part, throws here; that order is skipped and the rest are still planned.
                val pickupLatlon = it.fromLocation.split(",")
                val deliveryLatlon = it.toLocation.split(",")
                routePlanList.add(
                    RoutePlanOrderBean(
                        it.orderNo,
                        Location(pickupLatlon[1].toDouble(), pickupLatlon[0].toDouble()),
                        Location(deliveryLatlon[1].toDouble(), deliveryLatlon[0].toDouble())
                    )
                )
            } else {
                val deliveryLatlon = it.toLocation.split(",")
                routePlanList.add(
                    RoutePlanOrderBean(
                        it.orderNo, null,
                        Location(deliveryLatlon[1].toDouble(), deliveryLatlon[0].toDouble())
                    )
                )
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return routePlanList
    }

    fun refreshRoutePlan() {
        if (routePlan != null) {
            // With a plan, it only asks the view to redraw detour markers 500 ms later, on the
            // looper of the calling thread. Without a plan, it starts a full fetch instead.
            Handler().postDelayed({
                view?.onRouteUpdated()  // 刷新绕路标识
            }, 500)
        } else {
            fetchOrderStatuses()
        }
    }

    fun getScore(orderNo: String): Int {
        try {
            // Both a missing order and a null entry yield 0, so callers cannot tell "not scored"
            // from a score of 0.
            val score = if (orderScores.containsKey(orderNo)) orderScores[orderNo] else 0
            return score ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    var routeReady: Boolean = false

    /**
     * 算分开关打开且空闲时：已有路由结果则补单算分，否则按待处理订单重新规划路由
     */
    fun tryDispatchPending() {
        // Needs scoring on, nothing outstanding and no pause. With a plan it scores new candidates
        // against it; otherwise it replans pending orders. Either way it issues a fresh token.
        if (!wayfindEnabled || busy || !enabled) return
        if (routePlan?.orderActs?.isNotEmpty() == true) {
            lastRequestTime = System.currentTimeMillis()
            addOrders(lastRequestTime)
        } else if (pendingOrders.isNotEmpty()) {
            lastRequestTime = System.currentTimeMillis()
            dispatchRoutePlan(buildRoutePlanOrders(pendingOrders), lastRequestTime)
        }
    }

    @SuppressLint("CheckResult")
    fun retryQueryDispatch(taskId: String, l: Long) {
        // Polls the same task with the same token after 2 seconds; the timer runs on RxJava's
        // computation scheduler, since no observeOn is applied.
        Observable.timer(2, TimeUnit.SECONDS).subscribe { queryDispatchResult(taskId, l) }
    }

    @SuppressLint("CheckResult")
    fun scheduleRetry() {
        // Blocks every step for 6 seconds; the timer below re-enables them and decides how to
        // resume.
        retryCount++
        enabled = false
        routeReady = false
        Observable.timer(6L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            enabled = true
            // Within 3 attempts, resumption depends on state. If a fetch succeeded during the
            // pause, pending orders are replanned under a new token. If a plan already exists,
            // scoring continues. Otherwise pending orders are replanned under the unchanged token,
            // which still matches. With no pending orders, a full fetch starts.
            if (retryCount <= 3) {
                if (pendingOrders.isNotEmpty()) {
                    if (routeReady) {
                        lastRequestTime = System.currentTimeMillis()
                        dispatchRoutePlan(buildRoutePlanOrders(pendingOrders), lastRequestTime)
                        return@subscribe
                    } else if (routePlan?.orderActs?.isNotEmpty() == true) {
                        // 算分链路重试：路由已有结果时继续补单，而不是去下单路由
                        tryDispatchPending()
                        return@subscribe
                    }
                    dispatchRoutePlan(buildRoutePlanOrders(pendingOrders), lastRequestTime)
                } else {
                    fetchOrderStatuses()
                }
            } else {
                // 超过 3 次后仅在界面显示时重新请求
                if (view?.isShowing() == true) { if (pendingOrders.isNotEmpty()) {
                    lastRequestTime = System.currentTimeMillis()
                    dispatchRoutePlan(buildRoutePlanOrders(pendingOrders), lastRequestTime)
                } else {
                    fetchOrderStatuses()
                } }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun dispatchRoutePlan(list: List<RoutePlanOrderBean>, l: Long) {
        busy = true
        // A single order needs no server routing. The plan is built locally: a pickup act (type 1)
        // if the order has a pickup, then a delivery act (type 2). busy is cleared first because
        // addOrders refuses to run while it is set. An empty list takes the server branch.
        if (list.size == 1) {
            busy = false
            val route = RoutePlanBean()
            val routePlanOrders = mutableListOf<OrderAct>()
            if (list[0].pickupLocation != null) {
                routePlanOrders.add(OrderAct().apply {
                    orderId = list[0].orderId
                    actType = 1
                    location = list[0].pickupLocation
                })
            }
            routePlanOrders.add(OrderAct().apply {
                orderId = list[0].orderId
                actType = 2
                location = list[0].deliveryLocation
            })
            route.orderActs = routePlanOrders
            routePlan = route
            view?.onRouteUpdated()  // 刷新绕路标识
            if (listener != null) {
                addOrders(l)
            }
            return
        } else {
            if (!enabled) return
            val body: MutableMap<String, Any> = mutableMapOf()
            // riderLocation is sent only when the rider's position is known; otherwise the body
            // omits it.
            val latLng = UserManager.instance.getLatLng()
            if (latLng != null) {
                body.put("riderLocation", Location(latLng.latitude, latLng.longitude))
            }
            body.put("appKey", "YOUR_APP_KEY")
            body.put("orders", list)
            dispatchSubscription = api.postDynamicAction(
                dispatchUrl("https://api.jdl.com/dispatch/dispatch?LOP-DN=hope.map.jd.com"),
                body
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On code 200 with a matching token, the reply data is a task id for
                    // queryDispatchResult; any other code, or a stale token, pauses and retries.
                    if (it.code == 200 && lastRequestTime == l) {
                        retryCount = 0
                        queryDispatchResult(it.data, l)
                    } else {
                        scheduleRetry()
                        busy = false
                    }
                }, {
                    scheduleRetry()
                    busy = false
                })
        }
    }

    @SuppressLint("CheckResult")
    fun queryDispatchResult(taskId: String, requestTime: Long) {
        if (!enabled) return
        val body: MutableMap<String, String> = mutableMapOf()
        body.put("appKey", "YOUR_APP_KEY")
        body.put("taskId", taskId)
        routeResultSubscription = api.postDynamicRoutePlan(
            dispatchUrl("https://api.jdl.com/dispatch/queryDispatchResult?LOP-DN=hope.map.jd.com"),
            body
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Code 200 stores the server plan and starts scoring. Code 100 means the task is
                // not finished, so it polls again in 2 seconds while busy stays true. Any other
                // code, or a stale token, retries.
                if (it.code == 200 && lastRequestTime == requestTime) {
                    busy = false
                    routePlan = it.data
                    view?.onRouteUpdated()  // 刷新绕路标识
                    if (listener != null) {
                        addOrders(requestTime)
                    }
                    retryCount = 0
                } else if (it.code == 100) {
                    retryQueryDispatch(taskId, requestTime)
                } else {
                    scheduleRetry()
                    busy = false
                }
            }, {
                scheduleRetry()
                busy = false
            })
    }

    @SuppressLint("CheckResult")
    fun addOrders(requestTime: Long) {
        // Without plan entries there is nothing to score against, so existing scores are dropped.
        if (routePlan == null || routePlan?.orderActs.isNullOrEmpty()) {
            clearScores()
            return
        }
        val addOrderList = routePlan?.orderActs
        if (!enabled || !wayfindEnabled || busy || listener == null) return
        // The endpoint depends on the number of pickup and delivery acts, not orders. For example,
        // 12 acts selects calcScoreMiddle; more than 20 acts maps to no endpoint and no scoring.
        val type = when (addOrderList?.size) {
            in 1..10 -> "calcScoreSmall"
            in 11..14 -> "calcScoreMiddle"
            in 15..20 -> "calcScoreLarge"
            else -> ""
        }
        if (TextUtils.isEmpty(type)) return
        // listener was checked non-null above. Candidates come from its waiting list, and an empty
        // list clears the scores.
        val grabbingList = listener!!.getItems()
        if (grabbingList == null || grabbingList.isEmpty()) {
            clearScores()
            return
        }
        val body: MutableMap<String, Any> = mutableMapOf()
        val latLng = UserManager.instance.getLatLng()
        if (latLng != null) {
            body.put("riderLocation", Location(latLng.latitude, latLng.longitude))
        }
        val needAddOrders = buildGrabbingOrders(grabbingList)
        if (needAddOrders.isNullOrEmpty()) return
        // Candidates already present in the plan are dropped. Each plan act removes at most one
        // match, and the break stops iterating a list that was just modified.
        addOrderList?.forEach {
            for (orderBean in needAddOrders) {
                if (orderBean.orderId == it.orderId) {
                    needAddOrders.remove(orderBean)
                    break
                }
            }
        }
        addingOrders =  true
        body.put("appKey", "YOUR_APP_KEY")
        // At most the first five candidates go per request. Once their scores are saved, the
        // follow-up tryDispatchPending skips scored orders, so the remaining ones go in later
        // rounds.
        if (needAddOrders.size > 5) {
            body.put("needAddOrders", needAddOrders.subList(0, 5))
        } else {
            body.put("needAddOrders", needAddOrders)
        }
        body.put("orderActs", addOrderList!!)
        addOrdersSubscription = api.postDynamicStringResult(
            dispatchUrl("https://api.jdl.com/dispatch/$type?LOP-DN=hope.map.jd.com"),
            body
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On code 200 with a matching token, the data is a scoring task id to poll.
                if (it.code == 200 && lastRequestTime == requestTime) {
                    retryCount = 0
                    queryScore(it.data, requestTime)
                } else scheduleRetry()
            }, {
                scheduleRetry()
            })
    }

    @SuppressLint("CheckResult")
    fun queryScore(code: String, requestTime: Long) {
        // This check comes before the pause check, so disabling scoring ends polling even while a
        // retry pause is running.
        if (!wayfindEnabled) {  // 开关关闭立即停止评分轮询
            clearScores()
            return
        }
        if (!enabled) return
        val body: MutableMap<String, String> = mutableMapOf()
        body.put("appKey", "YOUR_APP_KEY")
        body.put("taskId", code)
        scoreSubscription = api.postDynamicRoutePlanList(
            dispatchUrl("https://api.jdl.com/dispatch/queryScore?LOP-DN=hope.map.jd.com"),
            body
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200 && lastRequestTime == requestTime) {
                    if (!wayfindEnabled) {
                        clearScores()
                        return@subscribe
                    }
                    retryCount = 0
                    saveScores(it.data)
                    // Starts the next round, which scores any candidates still unscored against
                    // the current plan.
                    tryDispatchPending() // 评分写回后继续下一轮检测
                } else if (it.code == 100) {
                    // 评分尚未完成，2 秒后再查
                    Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { queryScore(code, requestTime) }
                } else scheduleRetry()
            }, {
                scheduleRetry()
            })
    }

    /**
     * A null or empty reply clears every score. Otherwise entries are merged, overwriting existing
     * ones. If an entry throws, the entries before it are kept, and the list refreshes in both
     * cases.
     */
    fun saveScores(scores: List<RoutePlanBean>?) {
        try {
            if (scores.isNullOrEmpty()) {
                clearScores()
            } else {
                scores.forEach {
                    orderScores.put(it.addOrderId, it.score.toInt())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener?.refreshList()
    }

    /**
     * Only normal-creation orders that are not yet scored and have both locations become
     * candidates, parsed as in buildRoutePlanOrders. Unlike there, a bad location or a non-numeric
     * appointmentTime ends the whole scan, returning only the orders collected so far.
     */
    fun buildGrabbingOrders(grabbingList: List<WorkerWaitTakePageRequestBean.ListBean>): MutableList<RoutePlanOrderBean> {
        val routePlanList = mutableListOf<RoutePlanOrderBean>()
        try {
            grabbingList.forEach {
                if (it.orderCreationType == OrderCreationType.NormalOrder.type && !orderScores.containsKey(
                        it.orderNo
                    )
                ) {
                    if (it.appointmentType == 1 && !TextUtils.isEmpty(it.appointmentTime) && System.currentTimeMillis() - it.appointmentTime.toLong() < 7200) {
                        // 预约单：当前时间与预约时间之差小于 7200 时跳过
                        return@forEach
                    }
                    if (!TextUtils.isEmpty(it.fromLocation) && !TextUtils.isEmpty(it.toLocation)) {
                        val deliveryLatlon = it.toLocation.split(",")
                        val pickupLatlon = it.fromLocation.split(",")
                        routePlanList.add(
                            RoutePlanOrderBean(
                                it.orderNo,
                                Location(pickupLatlon[1].toDouble(), pickupLatlon[0].toDouble()),
                                Location(deliveryLatlon[1].toDouble(), deliveryLatlon[0].toDouble())
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return routePlanList
        }
        return routePlanList
    }

    /**
     * Refreshing the list after clearing lets it redraw without the removed scores.
     */
    fun clearScores() {
        orderScores.clear()
        listener?.refreshList()
    }

    /**
     * Returns the switches and interval to their defaults and drops pending work and scores.
     * routePlan, retryCount, view and listener are left as they are, and no bus value is
     * published.
     */
    fun reset() {
        pendingOrders.clear()
        cancelSubscriptions()
        orderScores.clear()
        wayfindEnabled = false
        showRoutePlan = false
        lastRequestTime = 0L
        pollInterval = 50
        enabled = true
    }

    fun cancelSubscriptions() {
        if (orderStatusSubscription != null && !orderStatusSubscription!!.isDisposed) {
            orderStatusSubscription!!.dispose()
        }
        if (dispatchSubscription != null && !dispatchSubscription!!.isDisposed) {
            dispatchSubscription!!.dispose()
        }
        if (routeResultSubscription != null && !routeResultSubscription!!.isDisposed) {
            routeResultSubscription!!.dispose()
        }
        if (addOrdersSubscription != null && !addOrdersSubscription!!.isDisposed) {
            addOrdersSubscription!!.dispose()
        }
        if (scoreSubscription != null && !scoreSubscription!!.isDisposed) {
            scoreSubscription!!.dispose()
        }
        // Clearing busy lets the next round start at once, even though a disposed request never
        // reaches the callbacks that would normally reset it.
        busy = false
        addingOrders = false
    }
}
