package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Returns the same fixed instance for every resolution, whatever the scope or params.
 */
public final class ConstantProvider implements Function2 {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    public final Object create(ResolverScope scope, ParamsHolder params) {
        return value;
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
