package event;

import events.OrderGrabEvent;

/**
 * EventBus event the home screen posts when the socket announces a new order. It is an
 * {@link OrderGrabEvent}, so the auto-order service's subscriber receives it (EventBus delivers
 * to subscribers of the superclass).
 */
public class NewOrderEvent extends OrderGrabEvent {
}
