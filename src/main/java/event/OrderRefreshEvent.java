package event;

/** EventBus event: the local order table changed and order lists should reload. */
public class OrderRefreshEvent {
}
