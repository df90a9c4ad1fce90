/*
 * Builds a TransactionRunner from a single FlowContext lookup, for AppModule's scoped
 * TransactionRunner definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TransactionRunnerProviderFactory implements Function2 {
    /**
     * One unqualified lookup with no parameters; params is not read.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        return new TransactionRunner((FlowContext) objGet);
    }

    /**
     * Untyped Function2 bridge that casts and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
