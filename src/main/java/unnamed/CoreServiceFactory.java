/*
 * Koin definition function that builds a new CoreService with no dependencies; installCoreModule
 * registers it as a root-scope singleton that is also bound as ProfileRepository.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class CoreServiceFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        return new CoreService();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
