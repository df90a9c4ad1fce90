/*
 * Adapts a DelegateSource to a Kotlin no-argument function: each invoke passes the stored target
 * to DelegateSource.provide and returns its result.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class DelegatingSupplier implements Function0 {

    public final DelegateSource target;

    public DelegatingSupplier(DelegateSource target) {
        this.target = target;
    }

    @Override
    public Object invoke()
    {
        return DelegateSource.provide(target);
    }
}
