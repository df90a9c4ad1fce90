package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a SyncState2 from six resolved dependencies; params is not read.
 */
public final class SyncStateProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(SyncSource.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new SyncState2((SyncSource) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
