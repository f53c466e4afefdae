package events;

/** EventBus event: the auto-order service has taken an order. */
public class GrabSuccessEvent {
}
