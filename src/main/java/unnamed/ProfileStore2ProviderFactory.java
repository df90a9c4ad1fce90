package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a ProfileStore2 from ProfileSource and four shared dependencies; params is not read.
 */
public final class ProfileStore2ProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(ProfileSource.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new ProfileStore2((ProfileSource) objGet, (FlowContext) objGet2, (Registry) objGet3, (WorkScope) objGet4, (Capacity) objGet5);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
