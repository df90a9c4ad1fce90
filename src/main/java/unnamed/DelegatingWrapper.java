/*
 * Presents a WrappedDelegate as a DragEvent, holding it in a final field fixed at construction.
 */
package unnamed;

public final class DelegatingWrapper implements DragEvent {
    public final WrappedDelegate delegate;

    public DelegatingWrapper(WrappedDelegate delegate) {
        this.delegate = delegate;
    }

    public final WrappedDelegate getDelegate() {
        return this.delegate;
    }
}
