package event;

/**
 * EventBus event: something happened to an order; {@code type} says what (the posting presenters
 * and the socket handler use 1–9). The auto-order service reloads its order cache on it and marks
 * the order received for type 4.
 */
public class OrderEvent {

    private final String orderNo;
    private final int type;

    /**
     * Neither value is checked. The subscribers read type 4 as "received".
     */
    public OrderEvent(String orderNo, int type) {
        this.orderNo = orderNo;
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
