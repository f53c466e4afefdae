package event;

import events.NetOrdersInitEvent;

/**
 * EventBus event the order manager posts after loading the in-progress orders. It is a
 * {@link NetOrdersInitEvent}, so the auto-order service's subscriber receives it.
 */
public class InProgressOrdersLoadedEvent extends NetOrdersInitEvent {
}
