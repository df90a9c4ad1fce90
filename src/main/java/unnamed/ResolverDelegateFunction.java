/*
 * Adapts a Resolver into a one-argument function: invoke casts its argument to Identifier and
 * returns Resolver.resolve on the stored delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ResolverDelegateFunction implements Function1 {
    public final Resolver delegate;

    public ResolverDelegateFunction(Resolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object identifier) {
        return Resolver.resolve(this.delegate, (Identifier) identifier);
    }
}
