/*
 * Builds a ContactRepo from seven collaborators looked up in a Koin scope; AppModule uses it for
 * the scoped ContactRepo definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ContactRepoProviderFactory implements Function2 {
    /**
     * The lookups run in constructor order with no qualifier or parameters, and params is ignored.
     * ContactSource and ContactIndex come first, followed by the shared FlowContext, Settings,
     * Registry, WorkScope and Capacity lookups.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(ContactSource.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(ContactIndex.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new ContactRepo((ContactSource) objGet, (ContactIndex) objGet2, (FlowContext) objGet3, (Settings) objGet4, (Registry) objGet5, (WorkScope) objGet6, (Capacity) objGet7);
    }

    /**
     * Untyped Function2 bridge; it casts and delegates to the typed invoke above.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
