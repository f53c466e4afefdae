/*
 * Turns a LatLng into a building name and a formatted address through the AMap GeocodeSearch API
 * and passes them to a StringPairCallback. Each call creates a fresh GeocodeSearch, shows the
 * activity's loading indicator and starts an asynchronous reverse lookup. The attached listener
 * hides the indicator when the answer arrives, then either delivers the pair or reports the
 * failure through reportMapError. The two entry points differ only in their listener:
 * ReverseGeocodeCallbackWithError also answers the callback with two empty strings on failure.
 */
package app.util

import android.util.Log
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalrotor.driver.base.BaseCoreActivity
import com.dalrotor.driver.bean.MapError
import com.dalrotor.driver.listener.StringPairCallback
import com.dalrotor.driver.view.App
import util.ConfigStore
import util.AppUtils

object MapGeocoder {

    fun reverseGeocode(
        location: LatLng,
        activity: BaseCoreActivity,
        aMapGeoListener: StringPairCallback
    ) {
        val geocodeSearch = GeocodeSearch(activity)
        // The listener calls hideLoading on both its success and failure paths to close this
        // indicator.
        activity.showLoading("")
        val query = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, "autonavi")
        geocodeSearch.setOnGeocodeSearchListener(ReverseGeocodeCallback(activity, aMapGeoListener))
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Use this variant when the caller must receive a callback even when the lookup fails.
     */
    fun reverseGeocodeWithFallback(location: LatLng, activity: BaseCoreActivity, aMapGeoListener: StringPairCallback) {
        val geocodeSearch = GeocodeSearch(activity)
        activity.showLoading("")
        val query = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, "autonavi")
        geocodeSearch.setOnGeocodeSearchListener(ReverseGeocodeCallbackWithError(activity, aMapGeoListener))
        geocodeSearch.getFromLocationAsyn(query)
    }


    class ReverseGeocodeCallback(
        private val activity: BaseCoreActivity,
        private val callback: StringPairCallback
    ) : GeocodeSearch.OnGeocodeSearchListener {

        /**
         * Only rCode 1000 takes the success path; a null result or null address field becomes an
         * empty string, and the building is passed first, the formatted address second.
         */
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            activity.hideLoading()
            if (rCode == 1000) {
                Log.e("fsfds", result?.regeocodeAddress?.formatAddress ?: "fsdfsaf")
                callback.onPair(
                    result?.regeocodeAddress?.building ?: "",
                    result?.regeocodeAddress?.formatAddress ?: ""
                )
            } else {
                // The callback is not invoked on this path, so a caller of reverseGeocode sees
                // only the loading indicator disappear.
                reportMapError("geocodeSearch.getFromLocationAsyn", rCode.toString(), "错误码：$rCode")
                Log.e("fsfds", rCode.toString())
            }
        }

        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {
        }
    }

    /**
     * Gathers the stored AMap_Key value, the app's version name and package name, the platform
     * tag, the SDK method, the message and the code into a MapError and hands it to
     * MapErrorReporter; it reads the application instance, so it needs no activity.
     */
    fun reportMapError(sdkMethod: String, code: String, errorMsg: String) {
        val keyBean = ConfigStore.getInstance(App.getInstance()).getString("AMap_Key")

        val mapError = MapError()
        mapError.setAppVersion(AppUtils.getVersionName(App.getInstance()))
        mapError.setKey(keyBean)
        mapError.setDeviceTypeEnum("ANDROID")
        mapError.setPackageName(AppUtils.getPackageName(App.getInstance()))
        mapError.setSdkMethod(sdkMethod)
        mapError.setErrorMsg(errorMsg)
        mapError.setCode(code)
        MapErrorReporter.reportMapError(mapError)
    }

    class ReverseGeocodeCallbackWithError(
        private val activity: BaseCoreActivity,
        private val callback: StringPairCallback
    ) : GeocodeSearch.OnGeocodeSearchListener {

        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            activity.hideLoading()
            if (rCode == 1000) {
                Log.e("fsfds", result?.regeocodeAddress?.formatAddress ?: "fsdfsaf")
                callback.onPair(
                    result?.regeocodeAddress?.building ?: "",
                    result?.regeocodeAddress?.formatAddress ?: ""
                )
            } else {
                reportMapError("geocodeSearch.getFromLocationAsyn", rCode.toString(), "错误码：$rCode")
                callback.onPair("", "")
                Log.e("fsfds", rCode.toString())
            }
        }

        /**
         * This listener only receives reverse lookups, so the forward-geocoding callback is left
         * empty.
         */
        override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {}
    }
}
