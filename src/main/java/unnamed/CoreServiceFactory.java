package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Creates a new CoreService with no dependencies.
 */
public final class CoreServiceFactory implements Function2 {
    public final Object create(ResolverScope scope, ParamsHolder params) {
        return new CoreService();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
