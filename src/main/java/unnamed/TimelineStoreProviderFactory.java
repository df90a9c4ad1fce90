package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a TimelineStore from TimelineSource alone, without the shared FlowContext or Registry
 * dependencies the other stores take.
 */
public final class TimelineStoreProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(TimelineSource.class), null, null);
        return new TimelineStore((TimelineSource) objGet);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return invoke((ResolverScope) o1, (ParamsHolder) o2);
    }
}
