package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Creates a new ChatConfig with no dependencies; the Scoped registration gives one per open scope.
 */
public final class ChatConfigProviderFactory implements Function2 {
    public final Object invoke(ResolverScope resolver, ParamsHolder it) {
        return new ChatConfig();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ResolverScope) o, (ParamsHolder) o1);
    }
}
