/*
 * Builds a CacheStore from eleven collaborators looked up in a Koin scope. AppModule registers
 * this as the factory of the scoped CacheStore definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class CacheStoreProviderFactory implements Function2 {
    /**
     * Every lookup passes no qualifier and no parameters, so params is never read. Results are
     * cast in the same order the constructor expects them. FlowContext, Settings, Registry,
     * WorkScope and Capacity form a trailing group that several other factories in this package
     * also resolve. If any lookup throws, the constructor is never called.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(CacheSource.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(CacheDispatcher.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(CacheState.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(CacheKeyResolver.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(CacheEvictor.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(CacheTtlPolicy.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet8 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet9 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet10 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet11 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new CacheStore((CacheSource) objGet, (CacheDispatcher) objGet2, (CacheState) objGet3, (CacheKeyResolver) objGet4, (CacheEvictor) objGet5, (CacheTtlPolicy) objGet6, (FlowContext) objGet7, (Settings) objGet8, (Registry) objGet9, (WorkScope) objGet10, (Capacity) objGet11);
    }

    /**
     * Untyped Function2 entry point; it casts both arguments and delegates, so a wrongly typed
     * argument raises ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
