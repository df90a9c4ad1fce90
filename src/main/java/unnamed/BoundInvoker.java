/*
 * Captures a registry and one of its entries, so that a later no-argument invoke computes that
 * entry's value.
 */
package unnamed;

public class BoundInvoker implements ScopeRunnable {

    public final Registry registry;
    public final Registry.Entry entry;

    public BoundInvoker(Registry registry, Registry.Entry entry) {
        this.registry = registry;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return Registry.Entry.compute(this.registry, this.entry);
    }
}
