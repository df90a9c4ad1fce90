/*
 * Defers creation: each invoke call passes the stored factory to RcaFactory.create and returns its
 * result.
 */
package unnamed;

public class RcaValueSupplier implements ScopeRunnable {
    public final RcaFactory factory;

    public RcaValueSupplier(RcaFactory rcaFactory) {
        this.factory = rcaFactory;
    }

    @Override
    public Object invoke() {
        return RcaFactory.create(this.factory);
    }
}
