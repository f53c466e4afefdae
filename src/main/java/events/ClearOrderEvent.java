package events;

/** EventBus event: the rider's local order data is to be cleared (e.g. on logout). */
public class ClearOrderEvent {
}
