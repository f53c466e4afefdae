/*
 * Decides which waiting orders pass, using a shared list of rule objects and the auto-order
 * config. filterAsync runs filter on the thread pool and returns the result to the main looper.
 * filter keeps orders that match at least one rule, but only when both the automatic and recommend
 * flags are 1; otherwise it returns the input unchanged. passesAllFilters uses the automatic and
 * confirm flags instead and needs every rule to accept. initFilters builds the static list on
 * first use, and matchesAnyFilter reads it with no null check.
 */
package order;

import android.os.Handler;
import android.os.Looper;

import com.dalrotor.driver.bean.AutoOrderConfigBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;

import java.util.ArrayList;
import java.util.List;

import app.util.GsonUtils;

import app.order.filter.SentEndOrderFilter;
import app.order.filter.EndAddressFilter;
import app.order.filter.HighOrderRepetitionFilter;
import app.order.filter.OrderAmountFilter;
import app.order.filter.DistanceFilter;
import app.order.filter.DeliveryOrderCountFilter;
import app.order.filter.SentPickupOrderFilter;
import app.order.filter.PickupDistanceFilter;
import app.order.filter.PickupAddressFilter;

import thread.ThreadPool;

import callback.OnOrdersFilteredCallback;

/**
 * 订单过滤器
 */
public class OrderFilter {

    /**
     * Null until initFilters runs; the order of the entries is the order in which the rules are
     * tried.
     */
    public static List<app.order.filter.OrderFilter> filters;

    /**
     * 异步执行订单过滤
     *
     * @param orders   待过滤的订单列表
     * @param callback 过滤完成后的回调
     */
    public static void filterAsync(final List<WorkerWaitTakePageRequestBean.ListBean> orders, final OnOrdersFilteredCallback callback) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Filtering serializes each order to JSON once for each rule it tries, so it runs
                // off the main thread.
                final List<WorkerWaitTakePageRequestBean.ListBean> filtered = OrderFilter.filter(orders);

                // 在主线程调用回调
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback gets an empty new list, the caller's own list, or a new
                        // filtered list, depending on which branch filter took.
                        callback.onFiltered(filtered);
                    }
                });
            }
        });
    }

    /**
     * 过滤订单
     * 该方法用于根据自动化配置对订单列表进行过滤，确保只接受符合特定条件的订单
     *
     * @param orders 待过滤的订单列表，可以为null或空，如果为null或空，则返回空列表
     * @return 过滤后的订单列表，如果不满足自动化条件，则返回原始订单列表
     */
    public static List<WorkerWaitTakePageRequestBean.ListBean> filter(List<WorkerWaitTakePageRequestBean.ListBean> orders) {
        if (orders == null || orders.isEmpty()) {
            // A new empty list is returned even for an empty input, so the callback never receives
            // null.
            return new ArrayList<>();
        }

        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        if (config == null) {
            // With no config loaded yet, for example on the first call, getConfig starts a fetch
            // and every order passes unfiltered.
            return orders;
        }

        Integer enabled = config.getAutomaticEnabled();
        if (enabled == null || enabled != 1) {
            return orders;
        }

        Integer recommendOrderEnabled = config.getRecommendOrderEnabled();
        if (recommendOrderEnabled == null || recommendOrderEnabled != 1) {
            return orders;
        }

        List<WorkerWaitTakePageRequestBean.ListBean> filteredOrders = new ArrayList<>();
        // Must run before matchesAnyFilter, which iterates filters directly.
        initFilters();
        // Input order is kept: with orders A, B and C where only B matches a rule, the result is
        // [B].
        for (WorkerWaitTakePageRequestBean.ListBean order : orders) {
            if (matchesAnyFilter(order)) {
                filteredOrders.add(order);
            }
        }

        return filteredOrders;
    }

    public static void initFilters() {
        // The list is rebuilt only when it is null or empty, so later calls reuse the same rule
        // instances.
        if (null == filters || filters.isEmpty()) {
            filters = new ArrayList<>();
            filters.add(new PickupDistanceFilter());
            filters.add(new DistanceFilter());
            filters.add(new PickupAddressFilter());
            filters.add(new EndAddressFilter());
            filters.add(new OrderAmountFilter());
            filters.add(new DeliveryOrderCountFilter());
            filters.add(new SentPickupOrderFilter());
            filters.add(new SentEndOrderFilter());
            filters.add(new HighOrderRepetitionFilter());
        }
    }

    /**
     * Unlike filter, a missing config or any flag that is not 1 rejects the order here instead of
     * letting it through.
     */
    public static boolean passesAllFilters(String order) {
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        if (config == null) {
            return false;
        }

        Integer enabled = config.getAutomaticEnabled();
        if (enabled == null || enabled != 1) {
            return false;
        }

        Integer confirmEnabled = config.getAutomaticConfirmEnabled();
        if (confirmEnabled == null || confirmEnabled != 1) {
            return false;
        }

        initFilters();

        for (app.order.filter.OrderFilter filter : filters) {
            // Stops at the first rejecting rule, so later rules are not evaluated for that order.
            if (!filter.accepts(order)) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesAnyFilter(WorkerWaitTakePageRequestBean.ListBean order) {
        for (app.order.filter.OrderFilter filter : filters) {
            // 跳过 DeliveryOrderCountFilter
            if (filter instanceof DeliveryOrderCountFilter) {
                continue;
            }
            // The order is serialized again for each rule tried; a match on the first rule costs
            // one serialization.
            if (filter.matches(GsonUtils.toJson(order))) {
                return true;
            }
        }
        return false;
    }
}
