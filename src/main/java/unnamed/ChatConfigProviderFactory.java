/*
 * Creates a fresh ChatConfig with no lookups, for the scoped definition that PolicyProviderFactory
 * later resolves.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ChatConfigProviderFactory implements Function2 {
    public final Object invoke(Scope resolver, ParametersHolder it) {
        return new ChatConfig();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
