package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a RemoteProfileSource from ProfileStore, which is a different type from the ProfileStore2
 * registered in the scoped module.
 */
public final class RemoteProfileSourceProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(ProfileStore.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new RemoteProfileSource((ProfileStore) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
