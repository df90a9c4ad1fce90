/*
 * Holds a BoxScope delegate and itself implements both ScopeMarker and BoxScope.
 */
package unnamed;

public final class ForwardingWrapper implements ScopeMarker, BoxScope {
    public final BoxScope delegate;

    public ForwardingWrapper(BoxScope boxScope) {
        this.delegate = boxScope;
    }
}
