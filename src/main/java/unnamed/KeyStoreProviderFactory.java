package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a KeyStore2 from five resolved dependencies; params is not read, so no per-call
 * parameters change the result.
 */
public final class KeyStoreProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(TimeSource.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new KeyStore2((TimeSource) objGet, (FlowContext) objGet2, (Registry) objGet3, (WorkScope) objGet4, (Capacity) objGet5);
    }

    /**
     * Untyped Function2 entry point; it casts and delegates, so arguments of other types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
