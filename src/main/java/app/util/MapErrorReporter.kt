/*
 * Sends map SDK errors to the server through a WorkerApi that is created once, from the shared
 * Retrofit instance, when the companion first loads. Each report is throttled, stamped with the
 * account number, sent on the IO scheduler and only logged on the main thread.
 */
package app.util

import android.util.Log
import app.account.AppConfig
import app.account.UserManager
import app.account.WorkerApi
import com.dalrotor.driver.bean.MapError

class MapErrorReporter {

    companion object{

        var request: WorkerApi? = null
            private set

        init {
            request = AppConfig.networkHelper.getInstance().retrofit?.create(WorkerApi::class.java)
        }


        fun reportMapError(error: MapError){
            if (MapErrorThrottle.getInstance().isThrottled(error)) return
            error.userInfo = UserManager.session().workerInfo?.accountNo ?: ""
            // If Retrofit was null at init, request stays null and reports are silently dropped
            // here.
            val request = request ?: return
            request.reportMapSdkError(error)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only code 0 logs success; other codes and transport errors just log
                        // failure.
                        if (it.code == 0) {
                            Log.d("mapError", "地图错误上报成功")
                        } else {
                            Log.d("mapError", "地图错误上报失败")
                        }
                    },
                    {
                        Log.d("mapError", "地图错误上报失败")
                    }
                )
        }
    }
}
