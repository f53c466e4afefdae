/*
 * Lazily created singleton that forwards two cleanup requests to the OrderInDB singleton,
 * clearData7DaysAgo and clearProcessingOrder; the actual deletion rules are in those methods.
 */
package order;

import com.dalrotor.driver.db.OrderInDB;

/**
 * 本地订单清理器
 */
public class LocalOrderCleaner {

    public static volatile LocalOrderCleaner instance;

    public static LocalOrderCleaner getInstance() {
        if (instance == null) {
            synchronized (LocalOrderCleaner.class) {
                if (instance == null) {
                    instance = new LocalOrderCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * 清除旧的订单数据
     */
    public void clearOldOrders() {
        OrderInDB.getInstance().clearData7DaysAgo();
    }

    /**
     * 清除处理中的订单数据
     */
    public void clearProcessingOrders() {
        OrderInDB.getInstance().clearProcessingOrder();
    }
}
