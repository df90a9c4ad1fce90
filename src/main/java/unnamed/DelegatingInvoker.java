/*
 * Adapts OwnerComponent.dispatch to a one-argument Kotlin function: each call casts its argument
 * to DispatchItem and dispatches it with the held owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingInvoker implements Function1 {
    public final OwnerComponent owner;

    public DelegatingInvoker(OwnerComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        return OwnerComponent.dispatch(this.owner, (DispatchItem) p0);
    }
}
