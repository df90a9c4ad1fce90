/*
 * Wraps a call to InvocationOwner.invokeDeferred as a no-argument function, capturing the owner,
 * scope and provider at construction and passing them unchanged on each invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class DeferredInvocation implements Function0 {
    public final InvocationOwner owner;
    public final ObjectRef provider;
    public final Scope scope;

    public DeferredInvocation(InvocationOwner owner, Scope scope, ObjectRef provider) {
        this.owner = owner;
        this.scope = scope;
        this.provider = provider;
    }

    @Override // unnamed.Callback
    public Object invoke() {
        return InvocationOwner.invokeDeferred(this.owner, this.scope, this.provider);
    }
}
