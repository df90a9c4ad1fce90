/*
 * Builds a SyncCoordinator from eight collaborators looked up in a Koin scope; AppModule uses it
 * for the scoped SyncCoordinator definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class SyncCoordinatorProviderFactory implements Function2 {
    /**
     * Store, Policy and Source2 are resolved first, then the shared five. Policy is one of
     * AppModule's scoped definitions, and its own factory resolves ChatConfig, so this lookup
     * depends on both being resolvable. No qualifier or parameters are passed, and params is
     * unused.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(Policy.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(Source2.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet8 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new SyncCoordinator((Store) objGet, (Policy) objGet2, (Source2) objGet3, (FlowContext) objGet4, (Settings) objGet5, (Registry) objGet6, (WorkScope) objGet7, (Capacity) objGet8);
    }

    /**
     * Untyped Function2 bridge that casts both arguments and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
