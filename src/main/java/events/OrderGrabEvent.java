package events;

/**
 * EventBus event: a new order was pushed to the rider; the auto-order service may try to take it.
 * The home screen posts it as its subclass {@code event.NewOrderEvent}.
 */
public class OrderGrabEvent {

    /**
     * Null until setOrderNo is called; there is no constructor argument.
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
