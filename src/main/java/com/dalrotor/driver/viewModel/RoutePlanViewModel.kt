/*
 * Drives three order steps: picking up, confirming pickup with goods photos, and completing with
 * goods photos. Each step builds a request bean holding the order number and the worker's location
 * as "longitude,latitude", then sends it. On server code 0 it updates a LiveData and posts an
 * OrderEvent on the default EventBus. The code posted is 2 for pickupOrder, 3 for
 * pickupOrderWithImage and 4 for completeOrder. Failures go to error, with -99 for transport
 * errors.
 */
package com.dalrotor.driver.viewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.account.UserManager
import com.dalrotor.driver.bean.BaseRetrofitBean
import com.dalrotor.driver.bean.ErrorBean
import com.dalrotor.driver.bean.ExpressOrderCompleteBean
import com.dalrotor.driver.bean.ExpressOrderPickupBean
import com.dalrotor.driver.bean.OrderRangeRadiusBean
import event.OrderEvent
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoutePlanViewModel : BaseUploadViewModel() {

    val pickupRange = MutableLiveData<OrderRangeRadiusBean>()
    val deliveryRange = MutableLiveData<OrderRangeRadiusBean>()
    /**
     * Echoes the status given to completeOrder once the server accepts the request.
     */
    val orderStatus = MutableLiveData<Int>()

    @SuppressLint("CheckResult")
    fun completeOrder(status: Int, orderNo: String, goodsImg: String) {
        val bean = ExpressOrderCompleteBean()
        bean.setOrderNo(orderNo)
        bean.setGoodsImg(goodsImg)
        val userLL = UserManager.getInstance().getLatLng()
        // Location is optional here: with no known position, the bean is sent without it.
        // Longitude comes first, so longitude 120.5 and latitude 30.25 give "120.5,30.25".
        if (userLL != null) bean.setWorkerLocation(userLL.longitude.toString() + "," + userLL.latitude)
        loading.value = 1
        api.completeExpressOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<String> ->
                    if (res.code == 0) {
                        loading.value = 0
                        // status is never sent to the server; it is only passed back to observers
                        // on success.
                        orderStatus.value = status
                        EventBus.getDefault().post(OrderEvent(orderNo,4))
                    } else {
                        loading.value = 0
                        // code 1410 is not reported as an error
                        if(res.code != 1410){
                            error.value = ErrorBean(res.code, res.msg)
                        }
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

    @SuppressLint("CheckResult")
    fun pickupOrder(orderNo: String, type: Int) {
        val bean = ExpressOrderPickupBean()
        bean.setOrderNo(orderNo)
        // Unlike completeOrder, this step needs a known location. When getLatLng returns null, the
        // !! throws before loading is raised or any request is made.
        val userLL = UserManager.getInstance().getLatLng()!!
        bean.setWorkerLocation(userLL.longitude.toString() + "," + userLL.latitude)
        loading.value = 1
        api.pickupExpressOrderV2(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<Map<String, String>> ->
                    if (res.code == 0) {
                        loading.value = 0
                        // rangeRadius is read from the response map. If the key is missing, the !!
                        // throws inside this callback, and RxJava routes that to the error
                        // callback below, which reports -99.
                        pickupRange.value = OrderRangeRadiusBean(type, res.data["rangeRadius"]!!)
                        EventBus.getDefault().post(OrderEvent(orderNo,2))
                    } else {
                        loading.value = 0
                        error.value = ErrorBean(res.code, res.msg)
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

    @SuppressLint("CheckResult")
    fun pickupOrderWithImage(orderNo: String, goodsImg: String, type: Int) {
        val bean = ExpressOrderPickupBean()
        bean.setOrderNo(orderNo)
        bean.setPickupGoodsImg(goodsImg)
        // Same location requirement as pickupOrder.
        val userLL = UserManager.getInstance().getLatLng()!!
        bean.setWorkerLocation(userLL.longitude.toString() + "," + userLL.latitude)
        loading.value = 1
        // Confirming the pickup (with its photos) is POST api/orders/expressOrder/pickup, which answers no range.
        api.pickupExpressOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: BaseRetrofitBean<String> ->
                    if (res.code == 0) {
                        loading.value = 0
                        // This result goes to deliveryRange rather than pickupRange.
                        deliveryRange.value = OrderRangeRadiusBean(type, "")
                        EventBus.getDefault().post(OrderEvent(orderNo,3))
                    } else {
                        loading.value = 0
                        error.value = ErrorBean(res.code, res.msg)
                    }
                }, { t: Throwable ->
                    loading.value = 0
                    error.value = ErrorBean(-99, getErrorMessage(t))
                })
    }

}
