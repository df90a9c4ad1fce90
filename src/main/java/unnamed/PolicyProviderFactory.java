package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a Policy from seven resolved dependencies, including the scoped ChatConfig, so it can
 * only resolve where ChatConfig is defined.
 */
public final class PolicyProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(PolicyConfig.class), null, null);
        Object objGet2 = resolver.get(ClassReference.of(FlowContext.class), null, null);
        Object objGet3 = resolver.get(ClassReference.of(Settings.class), null, null);
        Object objGet4 = resolver.get(ClassReference.of(Registry.class), null, null);
        Object objGet5 = resolver.get(ClassReference.of(WorkScope.class), null, null);
        Object objGet6 = resolver.get(ClassReference.of(Capacity.class), null, null);
        Object objGet7 = resolver.get(ClassReference.of(ChatConfig.class), null, null);
        return new Policy((PolicyConfig) objGet, (FlowContext) objGet2, (Settings) objGet3, (Registry) objGet4, (WorkScope) objGet5, (Capacity) objGet6, (ChatConfig) objGet7);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
