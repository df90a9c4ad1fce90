package unnamed;

import kotlin.jvm.functions.Function2;

public final class SendBlockFactoryProvider implements Function2 {
    /**
     * SendBlockFactory has no dependencies; one instance is created per scope.
     */
    public final Object create(ResolverScope scope, ParamsHolder params) {
        return new SendBlockFactory();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
