/*
 * Process-wide event bus keyed by event name, each name mapped to one LiveData created by
 * whichever post or observe call comes first. Posts after the first go through the main looper,
 * with the caller's delay or a fixed 250 ms for the vararg form. Observers are wrapped in
 * BusObserver, which, unless registered as sticky, skips the dispatch made while its version still
 * equals SharedCounter.count, normally the replay of the stored value on registration. An observe
 * call that creates an entry sets its value directly, so observe calls belong on the main thread.
 */
package com.dalrotor.driver.utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.SharedCounter
import java.util.HashMap

/**
 * 基于LiveData实现的事件总线,简单使用,无需初始化,可在项目任何地方发送及接收事件,联动各个界面
 * 支持自定义发送延时
 */
object LiveDataKotlinBus {
    /**
     * 存放消息的map,因为是key-value的形式,所以可以通过key获取相应的事件
     */
    private val dataMap = HashMap<String, BusMutableLiveData<Any?>>()

    /**
     * 发送消息事件,可延时发送
     */
    @Keep
    fun postValue(eventName: String, value: Any?, delay: Long = 0) {
        // The first post for a name only creates and stores the LiveData, posting the value to
        // the main thread and ignoring delay. Later posts run on the main
        // looper after delay.
        val event = dataMap[eventName]
        if (event == null) {
            val liveData = BusMutableLiveData<Any?>()
            liveData.postValue(value)
            dataMap[eventName] = liveData
        }else{
            Handler(Looper.getMainLooper()).postDelayed({
                event.postValue(value)
            }, delay)
        }
    }

    /**
     * 发送消息事件
     */
    @Keep
    fun postValue(eventName: String, vararg value: Any) {
        val event = dataMap[eventName]
        if (event == null) {
            val liveData = BusMutableLiveData<Any?>()
            // The vararg array itself is posted as one value, so observers receive an Array; for
            // example, postValue("done", 1, "a") delivers the array [1, "a"].
            liveData.postValue(value)
            dataMap[eventName] = liveData
        }else{
            // Unlike the other overload, the delay here is fixed at 250 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                event.postValue(value)
            }, 250L)
        }
    }

    /**
     * 注册观察者,需要手动反注册
     */
    fun observeForever(eventName: String, observer: (Any?) -> Unit) {
        // If nothing has been posted under this name yet, a LiveData holding null is created for it.
        dataMap.getOrPut(eventName) { BusMutableLiveData<Any?>().apply { value = null } }.run {
            val busObserver = object : BusObserver<Any?>() {
                var isSticky = false
                lateinit var callback: (Any?) -> Unit
                override fun onChanged(t: Any?) {
                    // Trace: if SharedCounter.count is 5, version starts at 5. The first dispatch,
                    // the replay on registration, sees 5 == 5 and is skipped, then super raises
                    // version to 6, and later dispatches reach the callback while count stays 5.
                    if(isSticky || version != SharedCounter.count){
                        this.callback.invoke(t)
                    }
                    super.onChanged(t)
                }
            }.apply {
                this.isSticky = false
                this.callback = observer
            }
            this.observeForever(busObserver)
        }

    }

    fun observe(eventName: String, owner: LifecycleOwner, observer: (Any?) -> Unit) {
        dataMap.getOrPut(eventName) { BusMutableLiveData<Any?>().apply { value = null } }.run {
            val liveData = this
            val busObserver = object : BusObserver<Any?>() {
                var isSticky = false
                lateinit var callback: (Any?) -> Unit
                override fun onChanged(t: Any?) {
                    if(isSticky || version != SharedCounter.count){
                        this.callback.invoke(t)
                    }
                    super.onChanged(t)
                }
            }.apply {
                this.isSticky = false
                this.callback = observer
            }
            // Attached to the owner alongside liveData.observe, which itself detaches the observer
            // once the owner is destroyed.
            owner.lifecycle.addObserver(liveData.ForeverLifeCycle().apply {
                this.liveData = liveData
                this.observer = busObserver
            })
            liveData.observe(owner, busObserver)
        }

    }

    /**
     * 同 observeForever,可指定是否接收粘性事件
     */
    fun observeForever(eventName: String, sticky: Boolean, observer: (Any?) -> Unit) {
        dataMap.getOrPut(eventName) { BusMutableLiveData<Any?>().apply { value = null } }.run {
            val busObserver = object : BusObserver<Any?>() {
                var isSticky = false
                lateinit var callback: (Any?) -> Unit
                override fun onChanged(t: Any?) {
                    // With sticky true every dispatch is passed on, including the replayed current
                    // value, which may be the null placeholder set by getOrPut.
                    if(isSticky || version != SharedCounter.count){
                        this.callback.invoke(t)
                    }
                    super.onChanged(t)
                }
            }.apply {
                this.isSticky = sticky
                this.callback = observer
            }
            this.observeForever(busObserver)
        }

    }

    /**
     * Counts dispatches per observer: version starts at SharedCounter.count when the wrapper is
     * built, and overrides must call super.onChanged so it increments after each one.
     */
    abstract class BusObserver<T> : Observer<T> {
        var version = SharedCounter.count
            private set

        override fun onChanged(t: T) {
            version++
        }


    }


    private class BusMutableLiveData<T> : MutableLiveData<T>() {
        private val observerMap = HashMap<Observer<in T>, Observer<in T>>()

        /**
         * 自动反注册监听事件
         */
        inner class ForeverLifeCycle : LifecycleEventObserver{
            lateinit var liveData: BusMutableLiveData<T>
            lateinit var observer: Observer<in T>
            // Runs on every owner event but acts only once the owner's state is DESTROYED and
            // observerMap holds the observer as a key.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED
                    && liveData.observerMap.containsKey(observer)
                ) {
                    liveData.removeObserver(observer)
                }
            }
        }

    }


}
