/*
 * Final class that implements Delegating by storing one DelegateTarget.
 */
package unnamed;

public final class NonNullDelegate implements Delegating {
    public final DelegateTarget delegate;

    public NonNullDelegate(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
