/*
 * t8d implementation whose a() always returns true and whose shutdown does nothing.
 */
package unnamed;

public final class NoOpShutdownHandler implements t8d {
    @Override // unnamed.t8d
    public boolean a() {
        return true;
    }

    @Override // unnamed.t8d
    public void shutdown() {
    }
}
