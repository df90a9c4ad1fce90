/*
 * Adapts a LazyValueHolder into a no-argument function; each invoke returns
 * LazyValueHolder.computeValue for that holder.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class LazyInvoker implements Function0 {
    public final LazyValueHolder owner;

    public LazyInvoker(LazyValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyValueHolder.computeValue(this.owner);
    }
}
