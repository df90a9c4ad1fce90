package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a LocalDataSource from six resolved dependencies; each get call resolves one type in
 * constructor order.
 */
public final class LocalDataSourceProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(BaseRequest.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(Capacity.class), null, null);
        return new LocalDataSource((BaseRequest) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
