/*
 * Koin definition function that creates a ReadMarkerRepository with no dependencies; the session
 * module scopes it and also exposes it as ReadMarkerSync.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ReadMarkerRepositoryFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        return new ReadMarkerRepository();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
