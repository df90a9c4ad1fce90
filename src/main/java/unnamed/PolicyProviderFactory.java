/*
 * Builds a Policy from seven collaborators looked up in a Koin scope; AppModule uses it for the
 * scoped Policy definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PolicyProviderFactory implements Function2 {
    /**
     * ChatConfig is resolved last and is itself a scoped definition in AppModule built by
     * ChatConfigProviderFactory. The other six lookups are PolicyConfig followed by the shared
     * collaborators. All lookups pass no qualifier or parameters, and params is ignored.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(PolicyConfig.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(ChatConfig.class), null, null);
        return new Policy((PolicyConfig) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6, (ChatConfig) objGet7);
    }

    /**
     * Untyped Function2 bridge; it casts both arguments and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
