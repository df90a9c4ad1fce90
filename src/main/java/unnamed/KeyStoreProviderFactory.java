/*
 * Builds a KeyStore2 from five collaborators looked up in a Koin scope. It is the factory behind
 * the one singleton definition in AppModule's singleton module.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class KeyStoreProviderFactory implements Function2 {
    /**
     * TimeSource is resolved first, then FlowContext, Registry, WorkScope and Capacity, with no
     * qualifier or parameters. params is never read.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new KeyStore2((TimeSource) objGet, (FlowContext) objGet2, (Registry) objGet3, (WorkScope) objGet4, (Capacity) objGet5);
    }

    /**
     * Untyped Function2 bridge that casts and delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
