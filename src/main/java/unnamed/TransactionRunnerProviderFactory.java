package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds a TransactionRunner from FlowContext alone; params is not read.
 */
public final class TransactionRunnerProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder params) {
        Object objGet = resolver.get(ClassReference.of(FlowContext.class), null, null);
        return new TransactionRunner((FlowContext) objGet);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
