package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a PresenceSource from seven resolved dependencies, including LoginState; params is not
 * read.
 */
public final class PresenceSourceProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(PresenceDataSource.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(LoginState.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet7 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new PresenceSource((PresenceDataSource) objGet, (FlowContext) objGet2, (LoginState) objGet3, (Settings) objGet4, (Registry) objGet5, (WorkScope) objGet6, (Capacity) objGet7);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
