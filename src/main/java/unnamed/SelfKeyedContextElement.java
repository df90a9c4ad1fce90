/*
 * Singleton coroutine context element that also acts as its own key, so INSTANCE both adds it to a
 * context and looks it up. get, fold, minusKey and plus delegate to the standard Element defaults.
 * For example, get(INSTANCE) returns the element and minusKey(INSTANCE) yields the empty context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class SelfKeyedContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Lookups match on this one shared object, because it is the key.
     */
    public static final SelfKeyedContextElement INSTANCE = new SelfKeyedContextElement();

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    // This element serves as its own key.
    @Override
    public CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public Object fold(Object r, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding it to a context that already holds this key replaces the existing entry.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
