package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReadMarkerRepositoryFactory implements Function2 {
    /**
     * Builds a ReadMarkerRepository with no dependencies, one instance per session scope.
     */
    public final Object create(ResolverScope scope, ParamsHolder params) {
        return new ReadMarkerRepository();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
