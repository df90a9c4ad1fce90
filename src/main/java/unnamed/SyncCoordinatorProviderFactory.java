package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a SyncCoordinator from eight resolved dependencies, including Policy, so resolving it
 * also creates or reuses the scoped Policy instance.
 */
public final class SyncCoordinatorProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(Store.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(Policy.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Source2.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet7 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet8 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new SyncCoordinator((Store) objGet, (Policy) objGet2, (Source2) objGet3, (FlowContext) objGet4, (Settings) objGet5, (Registry) objGet6, (WorkScope) objGet7, (Capacity) objGet8);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
