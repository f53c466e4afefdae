package events;

/**
 * EventBus event: the in-progress orders have been loaded from the server (the auto-order service
 * then seeds its local order table). Posted as its subclass {@code event.InProgressOrdersLoadedEvent}.
 */
public class NetOrdersInitEvent {
}
