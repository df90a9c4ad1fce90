/*
 * Builds a ReadMarkerStore from five collaborators looked up in a Koin scope; AppModule uses it
 * for the scoped ReadMarkerStore definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ReadMarkerStoreProviderFactory implements Function2 {
    /**
     * ReadMarkerSource comes first, then FlowContext, Registry, WorkScope and Capacity, matching
     * the constructor's order. No qualifier or parameters are passed, so params is ignored.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(ReadMarkerSource.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new ReadMarkerStore((ReadMarkerSource) objGet, (FlowContext) objGet2, (Registry) objGet3, (WorkScope) objGet4, (Capacity) objGet5);
    }

    /**
     * Untyped Function2 bridge that casts and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
