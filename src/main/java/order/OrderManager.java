/*
 * Singleton that holds the worker's in-progress orders in memory as LocalOrder objects.
 * fetchInProgressOrders empties the current list, then requests orders in three express statuses.
 * A successful reply reaches saveOrders on the main thread, which installs a new list and fills it
 * on a pool thread, then posts InProgressOrdersLoadedEvent. Readers see that same list object
 * while it fills, and additions lock on the list itself. Request errors are ignored.
 */
package order;

import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.OrderInProgressResponse;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.db.LocalOrder;

import app.account.UserManager;
import app.account.AppConfig;
import app.account.WorkerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import thread.ThreadPool;

import event.InProgressOrdersLoadedEvent;

public class OrderManager {

    public static volatile OrderManager instance;
    /**
     * Null until the first saveOrders; resetOrders replaces the object rather than emptying it,
     * and pool tasks lock on the list they captured.
     */
    public List<LocalOrder> orders;
    public WorkerApi api;

    public static OrderManager getInstance() {
        if (instance == null) {
            synchronized (OrderManager.class) {
                if (instance == null) {
                    instance = new OrderManager();
                }
            }
        }

        return instance;
    }

    public OrderManager() {
        api = AppConfig.Companion.getInstance().getRetrofit().create(WorkerApi.class);
    }

    public void clearOrders() {
        if (orders == null) {
            return;
        }

        // Captures the current list so the pool task empties that instance even if saveOrders has
        // already swapped in a new one.
        final List<LocalOrder> toClear = orders;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Same lock as the add loop in saveOrders, so a clear and an add on one list never
                // overlap.
                synchronized (toClear) {
                    toClear.clear();
                }
            }
        });
    }

    public int getOrderCount() {
        if (orders == null) {
            return 0;
        }

        // Can be read while the pool thread is still adding, so the count can be anywhere from 0
        // to the full reply size.
        return orders.size();
    }

    public List<LocalOrder> getOrders() {
        // Returns the live list, not a copy; to iterate it while loading, synchronize on the
        // returned list.
        return orders;
    }

    public void fetchInProgressOrders() {
        // The old list is emptied asynchronously; saveOrders later installs a fresh list, so stale
        // orders do not linger after a successful reply.
        clearOrders();

        List<String> statuses = new ArrayList<>();
        statuses.add("WAIT_PICKUP");
        statuses.add("DISTRIBUTION");
        statuses.add("PICKING");

        Map<String, List<String>> data = new HashMap<>();
        // The request body is {"expressStatuses": [WAIT_PICKUP, DISTRIBUTION, PICKING]}.
        data.put("expressStatuses", statuses);

        api.listOrdersForWorker(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    handleResponse(response);
                }, throwable -> {
                    // A failed request leaves the list in whatever state clearOrders left it in,
                    // and no event is posted.
                    ignoreError(throwable);
                });
    }

    public static void ignoreError(final Throwable res) throws Exception {

    }

    private void handleResponse(BaseRetrofitBean response) throws Exception {
        // A non-zero code saves nothing and posts no event.
        if (response.code == 0) {
            saveOrders((OrderInProgressResponse) response.data);
        }
    }

    public final void saveOrders(final OrderInProgressResponse response) {
        // Resets before the null checks, so a null response or list leaves an empty, non-null list
        // and posts no event.
        resetOrders();

        if (response == null) {
            return;
        }

        if (response.getList() == null) {
            return;
        }

        // Captured so the loop keeps filling the list installed above, even if a later reset
        // replaces the field.
        final List<LocalOrder> target = orders;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (OrderListBean order : response.getList()) {
                    LocalOrder lOrder = new LocalOrder();
                    // Read for every order; if no worker info is available, userId stays unset.
                    WorkerInfoBean workerInfo = UserManager.Companion.getInstance().getWorkerInfo();
                    if (workerInfo != null) {
                        lOrder.setUserId(workerInfo.getAccountNo());
                    }

                    lOrder.setOrderId(order.getId());
                    lOrder.setOrderNo(order.getOrderNo());
                    lOrder.setGoodsInfo(order.getGoodsInfo());
                    lOrder.setGoodsMes(order.getGoodsMes());

                    lOrder.setFromLocation(order.getFromLocation());
                    lOrder.setFromAddress(order.getFromAddress());
                    lOrder.setFromAddressDetail(order.getFromAddressDetail());
                    lOrder.setFromAddressExtra(order.getFromAddressExtra());
                    lOrder.setFromPhone(order.getFromPhone());
                    lOrder.setFromName(order.getFromName());

                    lOrder.setToAddress(order.getToAddress());
                    lOrder.setToAddressDetail(order.getToAddressDetail());
                    lOrder.setToAddressExtra(order.getToAddressExtra());
                    lOrder.setToLocation(order.getToLocation());
                    lOrder.setToName(order.getToName());
                    lOrder.setToPhone(order.getToPhone());

                    lOrder.setWorkerIncomeTotalFee(order.getWorkerIncomeTotalFee());
                    lOrder.setExpressStatus(order.getExpressStatus());
                    // Timestamps arrive as strings and are parsed as long values, with null giving
                    // 0; a non-numeric string throws NumberFormatException on the pool thread,
                    // which ends the loop before the event is posted.
                    lOrder.setTimeCreateOrder(order.getTimeCreateOrder() == null ? 0L : Long.parseLong(order.getTimeCreateOrder()));
                    lOrder.setTimeComplete(order.getTimeComplete() == null ? 0L : Long.parseLong(order.getTimeComplete()));
                    lOrder.setTimeCancel(order.getTimeCancel() == null ? 0L : Long.parseLong(order.getTimeCancel()));

                    synchronized (target) {
                        target.add(lOrder);
                    }
                }

                // Posted once, from the pool thread, after every order is added; the event carries
                // no data, so subscribers read getOrders.
                InProgressOrdersLoadedEvent event = new InProgressOrdersLoadedEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        });
    }

    public final void resetOrders() {
        // A new list rather than clear(), so pending tasks that captured the old list cannot touch
        // the new one.
        orders = new ArrayList<>();
    }
}
