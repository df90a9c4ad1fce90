/*
 * Builds a RemoteProfileSource from six collaborators looked up in a Koin scope; AppModule uses it
 * for the scoped RemoteProfileSource definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class RemoteProfileSourceProviderFactory implements Function2 {
    /**
     * The first lookup asks for the ProfileStore class key, which is a separate key from the
     * ProfileStore2 definition in AppModule. The remaining five are the shared collaborators. No
     * qualifier or parameters are passed, and params is unused.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(ProfileStore.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new RemoteProfileSource((ProfileStore) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6);
    }

    /**
     * Untyped Function2 bridge that casts and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
