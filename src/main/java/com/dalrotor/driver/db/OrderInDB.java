/*
 * Caches orders locally through LitePal behind a lazily created singleton. Writes and most deletes
 * are handed to ThreadPool and return at once. The queries, deleteOrderByStatus and
 * clearDataByTimeInterval run on the caller's thread and block it for the database access. Rows
 * are keyed by orderNo for saving, updating and deleting, and reads are limited to orders created
 * within the last seven days, measured against the current time in milliseconds. initLocalOrders
 * posts an OrderRefreshEvent once its batch has been written.
 */
package com.dalrotor.driver.db;

import com.dalrotor.driver.bean.WorkerInfoBean;

import app.account.UserManager;

import java.util.ArrayList;
import java.util.List;

import thread.ThreadPool;

import org.litepal.LitePal;

import event.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地订单工具类
 */
public class OrderInDB {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference
     * before the constructor has finished.
     */
    private static volatile OrderInDB INSTANCE;

    //订单入库时间 七天内
    private static final int ORDER_TIME_INTERVAL = 7 * 24 * 60 * 60 * 1000;

    private OrderInDB() {
    }

    public static OrderInDB getInstance() {
        if (INSTANCE == null) {
            synchronized (OrderInDB.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderInDB();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 清除过期订单
     */
    public void clearData7DaysAgo() {

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The interval is 604,800,000 ms. With now at 1,000,000,000,000, every row created
                // at or before 999,395,200,000 is deleted.
                clearDataByTimeInterval(ORDER_TIME_INTERVAL);
            }
        });
    }

    /**
     * 冲洗过期订单
     * @param interval 时间间隔，根据interval去清除过期订单
     */
    public void clearDataByTimeInterval(int interval) {

       //清除 一定时间前的数据
       LitePal.deleteAll(LocalOrder.class,"timeCreateOrder <= ?",
               String.valueOf(System.currentTimeMillis() - interval));
    }

    /**
     * 清除正在处理中的订单
     */
    public void clearProcessingOrder() {

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // All three deletes run one after another in the same pool task, each with its own
                // status value.
                deleteOrderByStatus("WAIT_PICKUP");
                deleteOrderByStatus("PICKING");
                deleteOrderByStatus("DISTRIBUTION");
            }
        });
    }

    public void deleteOrderByOrderNo(String orderNo) {

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Deletes every row with this orderNo, not just the first.
                LitePal.deleteAll(LocalOrder.class,
                        "orderNo = ?",
                        orderNo);
            }
        });
    }

    /**
     * 通过订单状态，删除本地订单
     */
    public void deleteOrderByStatus(String status) {

        // Runs synchronously on the calling thread; clearProcessingOrder calls it from inside its
        // pool task.
        LitePal.deleteAll(LocalOrder.class,
                "expressStatus = ?",
                status);
    }

    /**
     * 获取时间七天内，且和被分配订单中除搬运工、出发地外的信息一致的订单
     * @param order：被分配出的订单
     * @return ：获取改订单
     */
    public List<LocalOrder> getOrdersByEndAndTime(LocalOrder order) {

        WorkerInfoBean bean = UserManager.Companion.getInstance().getWorkerInfo();

        // Without worker info there is no account to match, so an empty, mutable list is returned
        // instead of querying.
        if (bean != null) {
            // Requires exact matches on account, destination location and phone, with creation at
            // or after now minus 604,800,000 ms. The int product fits, since it is below
            // 2,147,483,647.
            return LitePal.where("userId = ? and toLocation = ? and toPhone = ? and timeCreateOrder >= ?",
                    bean.getAccountNo(),order.getToLocation(),order.getToPhone(),String.valueOf(
                            System.currentTimeMillis() - 7*24*60*60*1000))
                    .find(LocalOrder.class);
        }else {

            return new ArrayList<LocalOrder>();
        }
    }

    /**
     * 获取时间七天内，且和被分配订单中除搬运工、目的地外的信息一致的订单
     * @param order：被分配出的订单
     * @return ：获取改订单
     */
    public List<LocalOrder> getOrdersByStartAndTime(LocalOrder order) {

        WorkerInfoBean bean = UserManager.Companion.getInstance().getWorkerInfo();

        if (bean != null) {
            return LitePal.where("userId = ? and fromLocation = ? and fromPhone = ? and timeCreateOrder >= ?",
                    bean.getAccountNo(), order.getFromLocation(), order.getFromPhone(),String.valueOf(
                            System.currentTimeMillis() - 7*24*60*60*1000))
                    .find(LocalOrder.class);
        }else {

            return new ArrayList<LocalOrder>();
        }

    }

    /**
     * 获取七天内的所有订单
     */
    public List<LocalOrder> getOrdersByTime() {

        // No account filter here: orders of every userId inside the window are returned.
        return LitePal.where("timeCreateOrder >= ?",
                            String.valueOf(System.currentTimeMillis() - ORDER_TIME_INTERVAL))
                .find(LocalOrder.class);
    }

    /**
     * 初始化进入软件后的，后台订单列表，存入本地
     */
    public void initLocalOrders(List<LocalOrder> orders) {

        // A null or empty list submits nothing and posts no event.
        if (orders != null && !orders.isEmpty()){

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    // saveOrUpdate updates the row matching this orderNo, or inserts a new one if
                    // none matches.
                    for (LocalOrder order : orders) {

                        //存入或更新
                        order.saveOrUpdate("orderNo = ?", order.getOrderNo());
                    }

                    //发出通知执行处理操作
                    EventBus.getDefault().post(new OrderRefreshEvent());

                }
            });

        }
    }

    /**
     * 保存订单到数据库，如果已存在，更新
     * @param localOrder ：订单实体类
     */
    public void insertOrUpdate(LocalOrder localOrder) {

        // Unlike initLocalOrders, no refresh event follows this write.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //更新数据
                localOrder.saveOrUpdate("orderNo = ?",localOrder.getOrderNo());
            }
        });
    }

    /**
     * 保存订单到数据库，如果已存在，更新
     * @param localOrders ：订单实体类列表
     */
    public void insertOrders(List<LocalOrder> localOrders) {

        if (localOrders != null && !localOrders.isEmpty()) {

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    // Same upsert loop as initLocalOrders, but it posts no OrderRefreshEvent.
                    for (LocalOrder order : localOrders) {
                        order.saveOrUpdate("orderNo = ?", order.getOrderNo());
                    }

                }
            });
        }
    }

    /**
     * 更新订单状态
     * @param orderNo :订单号
     */
    public void updateOrderStatus(String orderNo, String status) {

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The fresh entity carries only the new status and serves as the update template
                // for every row whose orderNo matches.
                LocalOrder localOrder = new LocalOrder();
                localOrder.setExpressStatus(status);
                localOrder.updateAll("orderNo = ?",orderNo);
            }
        });
    }
}
