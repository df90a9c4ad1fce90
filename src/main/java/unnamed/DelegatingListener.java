/*
 * Forwards every onEvent call, with the event and index unchanged, to the EventHandler given at
 * construction.
 */
package unnamed;

public final class DelegatingListener implements EventCallback {
    public final EventHandler delegate;

    public DelegatingListener(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(Event event, int index) {
        this.delegate.onEvent(event, index);
    }
}
