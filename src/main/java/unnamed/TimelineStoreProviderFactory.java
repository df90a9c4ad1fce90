/*
 * Builds a TimelineStore from a single TimelineSource lookup, for AppModule's scoped TimelineStore
 * definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TimelineStoreProviderFactory implements Function2 {
    /**
     * One unqualified lookup with no parameters; params is not read.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(TimelineSource.class), null, null);
        return new TimelineStore((TimelineSource) objGet);
    }

    /**
     * Untyped Function2 bridge that casts and delegates.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        return invoke((Scope) o1, (ParametersHolder) o2);
    }
}
