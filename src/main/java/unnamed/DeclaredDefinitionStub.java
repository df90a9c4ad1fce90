/*
 * Placeholder definition function for a type whose instances are handed to each scope directly
 * instead of being built; ScopeRegistration installs it for non-constant registrations.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class DeclaredDefinitionStub implements Function2 {
    public final TypeKey type;

    public DeclaredDefinitionStub(TypeKey type) {
        this.type = type;
    }

    /**
     * Always throws IllegalStateException with the type in the message, so any lookup that reaches
     * this factory, instead of an instance provided to the scope, fails at once.
     */
    public final Void create(Scope scope, ParametersHolder params) {
        throw new IllegalStateException(("Declared definition of type '" + String.valueOf(type)
                + "' shouldn't be executed").toString());
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
