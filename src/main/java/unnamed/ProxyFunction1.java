/*
 * Adapts Resolver.resolve to Function1: each invoke casts its argument to Identifier and resolves
 * it through the stored owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ProxyFunction1 implements Function1 {
    public final Resolver owner;

    public ProxyFunction1(Resolver resolver) {
        this.owner = resolver;
    }

    @Override
    public Object invoke(Object argument) {
        return Resolver.resolve(this.owner, (Identifier) argument);
    }
}
