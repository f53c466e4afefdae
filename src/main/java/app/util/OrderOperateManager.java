/*
 * Holds two snapshots of orders, one for delivery-side actions and one for pickup-side actions,
 * loaded through setOrders and setPickupOrders before any action runs. Each public action checks
 * that its list is non-empty, then hands a final helper to a ThreadPool worker. That helper walks
 * the list and makes blocking WorkerApi calls, either one request per qualifying order or one
 * batch request for all of them. Outcomes reach the UI as LiveDataBus channel values. Some are set
 * on the main looper through a Handler, and others are posted straight from the worker.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.account.AppConfig;
import app.account.UserManager;
import app.account.WorkerApi;

import thread.ThreadPool;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.CapacityBean;
import com.dalrotor.driver.bean.ExpressOrderCompleteBean;
import com.dalrotor.driver.bean.ExpressOrderPickupBean;
import com.dalrotor.driver.bean.OrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton that runs batch order operations for the worker and reports results over EventBus
 * channels; the list-level methods return at once and do network work on ThreadPool.
 */
public class OrderOperateManager {

    /**
     * volatile is what makes the double-checked locking in getInstance correct, so another thread
     * cannot see a reference to a half-built object.
     */
    public static volatile OrderOperateManager instance;

    /**
     * Built once per instance from the shared Retrofit held by AppConfig, and every request in
     * this class goes through it.
     */
    public WorkerApi api;

    public OrderOperateManager() {
        api = AppConfig.Companion.getInstance().getRetrofit().create(WorkerApi.class);
    }

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two threads that both passed the first check from each building one.
     */
    public static OrderOperateManager getInstance() {
        if (instance == null) {
            synchronized (OrderOperateManager.class) {
                if (instance == null) {
                    instance = new OrderOperateManager();
                }
            }
        }

        return instance;
    }

    /**
     * Delivery-side snapshot, null until setOrders runs. It is read by transfer, both photo
     * uploads, returnToStore, signAll and notifyReceiver.
     */
    public List<OrderListBean> orders;
    /**
     * Pickup-side snapshot, null until setPickupOrders runs. It is read only by pickupAll and
     * takeAll.
     */
    public List<OrderListBean> pickupOrders;

    public void transferToWorker(final CapacityBean bean) {
        if (orders != null && !orders.isEmpty()) {

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    transferOrders(bean);
                    // LiveData.setValue must run on the main thread, hence the hop through a
                    // main-looper Handler. The finish channels are posted whether or not
                    // transferOrders reported success.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.getInstance().channel("DISTRIBUTION", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("transMultiFinish", CapacityBean.class).postValue(bean);
                            LiveDataBus.getInstance().channel("transMultiH5Finish", CapacityBean.class).postValue(bean);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends every order in orders as one batch request, with no status filter. For orders A1 and
     * B2 the body carries orderNos [A1, B2]. Only code 0 posts transMultiSuccess. A thrown request
     * is logged and swallowed, and the method returns true in every case.
     */
    public final boolean transferOrders(CapacityBean bean) {
        Map<String, Object> map;
        List<String> orderNos = new ArrayList<>();

        for (OrderListBean b : orders) {
            orderNos.add(b.getOrderNo());
        }

        map = new HashMap<>();
        map.put("orderNos", orderNos);
        map.put("operateType", bean.getOperateType());
        UserManager.Companion companion = UserManager.Companion;
        // workerId is left out of the body when no worker is logged in.
        if (companion.getInstance().getWorker() != null) {
            map.put("workerId", companion.getInstance().getWorker().getId());
        }
        // The capacity id of the chosen bean is sent as the target worker id.
        map.put("transferToWorkerId", bean.getCapacityId());

        try {
            // blockingFirst blocks the calling thread, so this must run off the main thread, as
            // transferToWorker arranges.
            BaseRetrofitBean<Object> rsp = api.batchTransferOrders(map).blockingFirst();
            if (rsp.code == 0) {
                LiveDataBus.getInstance().channel("transMultiSuccess", CapacityBean.class).postValue(bean);
            }
        } catch (Exception e) {
            Log.e("orderOperate", "batchTransferOrders failed", e);
        }
        return true;
    }

    /**
     * Copies only the listed fields into new beans, including phone and name, which
     * sendNotifications reads. A null or empty argument stores an empty list rather than null, so
     * the action methods' isEmpty guards then do nothing.
     */
    public void setOrders(List<OrderListBean> orders) {
        if (orders != null && !orders.isEmpty()) {
            this.orders = new ArrayList<>();
            OrderListBean obj;
            for (OrderListBean order : orders) {
                obj = new OrderListBean();
                obj.setOrderNo(order.getOrderNo());
                obj.setExpressStatus(order.getExpressStatus());
                obj.setOrderCreationType(order.getOrderCreationType());
                obj.setPickupProveFlag(order.getPickupProveFlag());
                obj.setDistributionProveFlag(order.getDistributionProveFlag());
                obj.setCustomerNote(order.getCustomerNote());
                obj.setToPhone(order.getToPhone());
                obj.setToName(order.getToName());
                this.orders.add(obj);
            }
        } else {
            this.orders = new ArrayList<>();
        }
    }

    /**
     * Same copying as setOrders, but without phone and name. The pickup helpers read only number,
     * status, creation type and pickup flag.
     */
    public void setPickupOrders(List<OrderListBean> pickupOrders) {
        if (pickupOrders != null && !pickupOrders.isEmpty()) {
            this.pickupOrders = new ArrayList<>();
            OrderListBean obj;
            for (OrderListBean order : pickupOrders) {
                obj = new OrderListBean();
                obj.setOrderNo(order.getOrderNo());
                obj.setExpressStatus(order.getExpressStatus());
                obj.setOrderCreationType(order.getOrderCreationType());
                obj.setPickupProveFlag(order.getPickupProveFlag());
                obj.setDistributionProveFlag(order.getDistributionProveFlag());
                obj.setCustomerNote(order.getCustomerNote());
                this.pickupOrders.add(obj);
            }
        } else {
            this.pickupOrders = new ArrayList<>();
        }
    }

    public List<OrderListBean> getOrders() {
        return orders;
    }

    /**
     * 到位
     */
    public void pickupAll() {
        if (pickupOrders != null && !pickupOrders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String toast;
                    // The toast depends only on whether any order qualified and had a request
                    // sent, not on the server's reply.
                    if (pickupWaiting()) {
                        toast = "操作完成";
                    } else {
                        toast = "暂无符合条件的订单可执行到位操作";
                    }
                    final String finalToast = toast;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("WAIT_PICKUP-toast", String.class).setValue(finalToast);
                        }
                    });
                }
            });
        }
    }

    /**
     * @return 是否有符合条件的待执行到位操作订单
     */
    public final boolean pickupWaiting() {
        ExpressOrderPickupBean obj;
        boolean result = false;
        // One request per WAIT_PICKUP order, sent in list order. A request that throws is not
        // caught here, so it ends the loop and the remaining orders are not sent.
        for (OrderListBean bean : pickupOrders) {
            if (!"WAIT_PICKUP".equals(bean.getExpressStatus())) {
                continue;
            }

            obj = new ExpressOrderPickupBean();
            obj.setOrderNo(bean.getOrderNo());
            // As in batchTakeOrders, the location is left out when there is no fix.
            LatLng loc = UserManager.Companion.getInstance().getLocation();
            if (loc != null) {
                // Longitude comes first. A fix at latitude 39.9 and longitude 116.4 is sent as
                // "116.4,39.9".
                obj.setWorkerLocation(loc.longitude + "," + loc.latitude);
            }
            BaseRetrofitBean<Map<String, String>> rsp = api.pickingExpressOrderV2(obj).blockingFirst();
            // Set as soon as any qualifying order is sent, whatever the response code.
            result = true;
        }
        return result;
    }

    public void batchTakeOrders(final List<String> orderNos) {
        if (orderNos != null && !orderNos.isEmpty()) {
            // setValue runs synchronously here, so batchTakeOrders must be called on the main
            // thread.
            LiveDataBus.getInstance().channel("operateMultiGetStart", Boolean.class).setValue(true);
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<Object> list = new ArrayList<>();
                    Map<String, Object> map;
                    // Builds one entry per order number and sends them together as a single list
                    // request. The location is read afresh for each entry.
                    for (String id : orderNos) {
                        map = new HashMap<>();
                        map.put("orderNo", id);
                        // These three values are fixed and the same for every order taken.
                        map.put("signAgreement", 1);
                        map.put("grabType", 1);
                        map.put("refuseType", 0);
                        LatLng loc = UserManager.Companion.getInstance().getLocation();
                        if (loc != null) {
                            map.put("workerLocation", loc.longitude + "," + loc.latitude);
                        }
                        list.add(map);
                    }
                    // Stays null if the request throws, which routes the result to the failure
                    // branch below.
                    BaseRetrofitBean<List<String>> rsp = null;
                    try {
                        rsp = api.batchTakeExpressOrders(list).blockingFirst();
                    } catch (Exception e) {
                        Log.e("orderOperate", "batchTakeExpressOrders failed", e);
                    }
                    if (rsp != null && rsp.code == 0) {
                        LiveDataBus.getInstance().channel("combineOrderTake", Boolean.class).postValue(true);
                        // Joined order numbers, for example ["A1","B2"] becomes "A1,B2".
                        LiveDataBus.getInstance().channel("combineOrderTakeNo", String.class).postValue(TextUtils.join(",", orderNos));
                    } else {
                        LiveDataBus.getInstance().channel("combineOrderTake", Boolean.class).postValue(false);
                    }
                    // Posted on both outcomes, so listeners can end their loading state after a
                    // success or a failure.
                    LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).postValue(true);
                    LiveDataBus.getInstance().channel("operateMultiGetEnd", Boolean.class).postValue(true);
                }
            });
        }
    }

    public void uploadSignPhoto(final String photo, final boolean isHome) {
        if (orders != null && !orders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    uploadSignPhotos(photo, isHome);
                    // Posted only after uploadSignPhotos returns normally. An exception from its
                    // request is not caught, so this refresh is skipped in that case.
                    LiveDataBus.getInstance().channel("DISTRIBUTION", Boolean.class).postValue(true);
                }
            });
        }
    }

    /**
     * Sends all orders in orders, of any status, as one batch with the photo. isHome picks which
     * channel receives the true or false result.
     */
    public final void uploadSignPhotos(String photo, boolean isHome) {
        if (orders != null && !orders.isEmpty()) {
            Map<String, Object> map;
            List<String> orderNos = new ArrayList<>();

            for (OrderListBean b : orders) {
                orderNos.add(b.getOrderNo());
            }

            map = new HashMap<>();
            map.put("orderNos", orderNos);
            LatLng loc = UserManager.Companion.getInstance().getLocation();
            if (loc != null) {
                map.put("workerLocation", loc.longitude + "," + loc.latitude);
            }
            map.put("goodsImg", photo);

            BaseRetrofitBean<String> rsp = api.batchPhotoSign(map).blockingFirst();
            String eventKey = "operateMultiPhotoSign";
            if (isHome) {
                eventKey = "operateMultiPhotoSignHome";
            }
            if (rsp.code == 0) {
                LiveDataBus.getInstance().channel(eventKey, Boolean.class).postValue(true);
            } else {
                LiveDataBus.getInstance().channel(eventKey, Boolean.class).postValue(false);
            }
        }
    }

    public void uploadTakePhoto(final String photo, final boolean isHome) {
        if (orders != null && !orders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    uploadTakePhotos(photo, isHome);
                    LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).postValue(true);
                }
            });
        }
    }

    /**
     * Reads orders, not pickupOrders, and leaves out those still in WAIT_PICKUP. For statuses
     * [WAIT_PICKUP, PICKING], only the second order is sent.
     */
    public final void uploadTakePhotos(String photo, boolean isHome) {
        if (orders != null && !orders.isEmpty()) {
            Map<String, Object> map;
            List<String> orderNos = new ArrayList<>();

            for (OrderListBean b : orders) {
                if ("WAIT_PICKUP".equals(b.getExpressStatus())) {
                    continue;
                }
                orderNos.add(b.getOrderNo());
            }

            // If no order is left, a separate "none" channel is signalled and no request is made.
            if (orderNos.isEmpty()) {
                if (isHome) {
                    LiveDataBus.getInstance().channel("operateMultiPhotoTakeNoHome", Boolean.class).postValue(true);
                } else {
                    LiveDataBus.getInstance().channel("operateMultiPhotoTakeNo", Boolean.class).postValue(true);
                }
                return;
            }

            map = new HashMap<>();
            map.put("orderNos", orderNos);
            LatLng loc = UserManager.Companion.getInstance().getLocation();
            if (loc != null) {
                map.put("workerLocation", loc.longitude + "," + loc.latitude);
            }
            map.put("pickupGoodsImg", photo);

            BaseRetrofitBean<Object> rsp = api.batchPickupSortingBox(map).blockingFirst();
            String eventKey = "operateMultiPhotoTake";
            if (isHome) {
                eventKey = "operateMultiPhotoTakeHome";
            }
            if (rsp.code == 0) {
                LiveDataBus.getInstance().channel(eventKey, Boolean.class).postValue(true);
            } else {
                LiveDataBus.getInstance().channel(eventKey, Boolean.class).postValue(false);
            }
        }
    }

    /**
     * 返回大厅
     */
    public void returnToStore() {
        // The toast and refresh flags are set on the main looper once confirmAll finishes its
        // loop.
        if (orders != null && !orders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String toast;
                    if (confirmAll()) {
                        toast = "操作完成";
                    } else {
                        toast = "暂无符合条件的订单可执行返回大厅操作";
                    }
                    final String finalToast = toast;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.getInstance().channel("DISTRIBUTION", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("DISTRIBUTION-toast", String.class).setValue(finalToast);
                        }
                    });
                }
            });
        }
    }

    /**
     * @return 是否提交了订单
     */
    public final boolean confirmAll() {
        boolean result = false;
        // Submits every order in orders with no status filter, one request at a time. The result
        // is true whenever the list has at least one entry, which returnToStore's guard ensures.
        for (OrderListBean bean : orders) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", bean.getOrderNo());
            BaseRetrofitBean<Object> rsp = api.assignOrderPool(map).blockingFirst();
            result = true;
        }
        return result;
    }

    public void signAll() {
        if (orders != null && !orders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String toast;
                    if (completeDelivery()) {
                        toast = "操作完成";
                    } else {
                        toast = "暂无符合条件的订单可执行签收操作";
                    }
                    final String finalToast = toast;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.getInstance().channel("DISTRIBUTION", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("DISTRIBUTION-toast", String.class).setValue(finalToast);
                        }
                    });
                }
            });
        }
    }

    /**
     * 完成送单
     *
     * @return 是否有订单提交了完成
     */
    public final boolean completeDelivery() {
        ExpressOrderCompleteBean obj;
        boolean result = false;
        // An order is sent only if its status is DISTRIBUTION, its creation type is not 4 and its
        // distribution flag equals 2. For three DISTRIBUTION orders with (type, flag) of (4,2),
        // (1,2) and (1,1), only the second is sent.
        for (OrderListBean bean : orders) {
            if (!"DISTRIBUTION".equals(bean.getExpressStatus())) {
                continue;
            }
            if (bean.getOrderCreationType() == 4) {
                continue;
            }
            if (bean.getDistributionProveFlag() == 2) {
                obj = new ExpressOrderCompleteBean();
                obj.setOrderNo(bean.getOrderNo());
                // Sent with an empty image string and the current location, if there is a fix.
                obj.setGoodsImg("");
                LatLng loc = UserManager.Companion.getInstance().getLocation();
                if (loc != null) {
                    obj.setWorkerLocation(loc.longitude + "," + loc.latitude);
                }
                BaseRetrofitBean<String> commonBean = api.completeExpressOrder(obj).blockingFirst();
                result = true;
            }
        }
        return result;
    }

    public void notifyReceiver(final boolean isSms, final boolean isCall, final String templateId) {
        if (orders != null && !orders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean success = sendNotifications(isSms, isCall, templateId);
                    final String finalToast;
                    // When both flags are true, the voice label overwrites the SMS label in the
                    // "no matching orders" toast.
                    String type = "";
                    if (isSms) {
                        type = "短信";
                    }
                    if (isCall) {
                        type = "语音";
                    }
                    if (success) {
                        finalToast = "操作完成";
                    } else {
                        finalToast = "暂无符合条件的订单可执行" + type + "操作";
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.getInstance().channel("DISTRIBUTION-toast", String.class).setValue(finalToast);
                        }
                    });
                }
            });
        }
    }

    /**
     * @return 是否执行了发送操作
     */
    public final boolean sendNotifications(boolean isSms, boolean isCall, String smsTemplateId) {
        boolean result = false;
        for (OrderListBean bean : orders) {
            Log.e("orderOperate", bean.getOrderNo());
            // Only DISTRIBUTION orders are notified. Each skipped order is logged with its status.
            if (!"DISTRIBUTION".equals(bean.getExpressStatus())) {
                Log.e("orderOperate", bean.getOrderNo() + " 状态不符合:" + bean.getExpressStatus());
                continue;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("isSms", isSms);
            map.put("isVoice", isCall);
            map.put("orderNo", bean.getOrderNo());
            map.put("phone", bean.getToPhone());
            map.put("toName", bean.getToName());
            // A non-empty template id sends the CLIENT source together with the template. A null
            // or empty id sends COMPLETE without any template.
            if (!TextUtils.isEmpty(smsTemplateId)) {
                map.put("sendFromBusiness", "CLIENT");
                map.put("smsTemplateId", smsTemplateId);//短信模板ID
            } else {
                map.put("sendFromBusiness", "COMPLETE");
            }
            UserManager.Companion companion = UserManager.Companion;
            if (companion.getInstance().getWorker() != null) {
                // fromName is left out when no worker is logged in.
                map.put("fromName", companion.getInstance().getWorker().getRealName());
            }
            Log.e("orderOperate", bean.getOrderNo() + " 接口调用开始");
            BaseRetrofitBean<String> commonBean = api.sendSmsTemplateToWorker(map).blockingFirst();
            // The full response is logged as JSON through GsonUtils, and result becomes true
            // whatever it contains.
            Log.e("orderOperate", bean.getOrderNo() + " 接口调用结束：" + GsonUtils.toJson(commonBean));
            result = true;
        }
        return result;
    }

    /**
     * 执行取单操作
     */
    public void takeAll() {
        if (pickupOrders != null && !pickupOrders.isEmpty()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String toast = "";
                    if (pickingPending()) {
                        toast = "操作完成";
                    } else {
                        toast = "暂无符合条件的订单可执行取单操作";
                    }
                    final String finalToast = toast;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Refreshes both the pickup and delivery lists, since orders taken
                            // here move between them.
                            LiveDataBus.getInstance().channel("WAIT_PICKUP", Boolean.class).setValue(true);
                            LiveDataBus.getInstance().channel("WAIT_PICKUP-toast", String.class).setValue(finalToast);
                            LiveDataBus.getInstance().channel("DISTRIBUTION", Boolean.class).setValue(true);
                        }
                    });
                }
            });
        }
    }

    /**
     * @return 是否有符合条件的未处理取单操作订单
     */
    public final boolean pickingPending() {
        ExpressOrderPickupBean obj;
        boolean result = false;
        // An order is sent only if its status is PICKING, its creation type is not 4 and its
        // pickup flag does not equal the string "1". Each one is sent with an empty image and the
        // current location.
        for (OrderListBean bean : pickupOrders) {
            if (!"PICKING".equals(bean.getExpressStatus())) {
                continue;
            }

            if (bean.getOrderCreationType() == 4) {
                continue;
            }
            if ("1".equals(bean.getPickupProveFlag())) {
                continue;
            }

            obj = new ExpressOrderPickupBean();
            obj.setOrderNo(bean.getOrderNo());
            obj.setPickupGoodsImg("");
            LatLng loc = UserManager.Companion.getInstance().getLocation();
            if (loc != null) {
                obj.setWorkerLocation(loc.longitude + "," + loc.latitude);
            }
            BaseRetrofitBean<String> rsp = api.pickupExpressOrder(obj).blockingFirst();
            result = true;
        }
        return result;
    }
}
