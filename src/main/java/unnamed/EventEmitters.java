/*
 * Wraps an event in a PendingEvent and posts it to the sink; null arguments throw
 * NullPointerException.
 */
package unnamed;

public abstract class EventEmitters {
    public static final void sendEvent(EventSink body, Object event) {
        body.getClass();
        event.getClass();
        body.post(new PendingEvent(event));
    }
}
