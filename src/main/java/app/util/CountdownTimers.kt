/*
 * Drives every registered callback once per second from one shared RxJava interval delivered on
 * the Android main thread. The interval starts only when addTimer finds ticker null, and
 * removeTimer stops it once the timers map empties, so the next addTimer starts a fresh one.
 */
package app.util

import android.util.Log
import com.dalrotor.driver.listener.ActionCallback
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

object CountdownTimers {
    var ticker: io.reactivex.disposables.Disposable? = null
    var timers: MutableMap<String, ActionCallback> = mutableMapOf()

    private val onTick = Consumer<Long> {
        notifyTimers()
    }

    private val onError = Consumer<Throwable> { it.printStackTrace() }


    /**
     * 添加一个每秒钟执行一次的定时任务
     * key 任务的标识可以用来停止本任务
     */
    fun addTimer(
        key: String,
        timer: ActionCallback
    ) {
        // A repeated key replaces the earlier callback.
        timers[key] = timer
        Log.e("timer", if (ticker == null) "1" else "2")
        if (ticker == null) {
            startTicker()
        }
    }

    /**
     * 停止该任务的逻辑 无论有没有任务都不会报错
     */
    fun removeTimer(key: String) {
        if (timers.isNotEmpty() && timers.containsKey(key)) {
            timers.remove(key)
        }
        if (timers.isEmpty()) {
            stopTicker()
        }
    }

    fun notifyTimers() {
        if (timers.isNotEmpty()) {
            // Looping over a copy lets a callback add or remove timers without a
            // ConcurrentModificationException on the live map.
            for ((k, v) in timers.toMap()) {
                v.onAction()
            }
        }
    }

    fun stopTicker() {
        if (ticker != null) {
            // Dispose is attempted only when isDisposed() is not true.
            if (ticker?.isDisposed() != true) {
                ticker?.dispose()
            }
            // Nulling the reference lets a later addTimer start a new interval.
            ticker = null
        }
    }

    // 每秒触发一次，在主线程回调所有任务
    fun startTicker() {
        Log.e("timer", "初始化了")
        // The first tick comes one second after subscribing, not immediately.
        ticker = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(onTick, onError)
    }
}
