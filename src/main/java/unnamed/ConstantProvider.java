/*
 * Koin definition function that hands back one fixed object on every call and ignores the scope
 * and parameters; ScopeRegistration uses it when a registration is marked constant.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ConstantProvider implements Function2 {
    public final Object value;

    public ConstantProvider(Object value) {
        this.value = value;
    }

    public final Object create(Scope scope, ParametersHolder params) {
        return value;
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
