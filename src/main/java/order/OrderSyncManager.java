package order;

/**
 * Keeps the auto-order service's copy of the rider's in-progress orders in step with the server:
 * {@link #clear()} drops the local copy, {@link #start()} loads it again from the server (which
 * then seeds the local order table through the in-progress-orders event).
 */
public final class OrderSyncManager {

    /**
     * volatile lets the double-checked locking below hand out a fully built instance.
     */
    private static volatile OrderSyncManager instance;

    private OrderSyncManager() {
    }

    public static OrderSyncManager getInstance() {
        if (instance == null) {
            synchronized (OrderSyncManager.class) {
                if (instance == null) {
                    instance = new OrderSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * Call before start() so the reload does not mix with the old copy.
     */
    public void clear() {
        OrderManager.getInstance().clearOrders();
    }

    public void start() {
        OrderManager.getInstance().fetchInProgressOrders();
    }
}
