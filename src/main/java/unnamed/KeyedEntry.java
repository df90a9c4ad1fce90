/*
 * Immutable list item that holds a key selector, a type selector and a four-argument payload
 * function, all supplied at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedEntry implements LazyItemProvider.LazyItem {

    public final FourArgFunction payload;

    public final Function1 keySelector;

    public final Function1 typeSelector;

    public KeyedEntry(Function1 keySelector, Function1 typeSelector, FourArgFunction payload) {
        this.keySelector = keySelector;
        this.typeSelector = typeSelector;
        this.payload = payload;
    }

    public final FourArgFunction getPayload() {
        return this.payload;
    }

    /**
     * Returns the selector function itself, not a key computed from it; getType works the same
     * way.
     */
    @Override
    public Function1 getKey() {
        return this.keySelector;
    }

    @Override
    public Function1 getType() {
        return this.typeSelector;
    }
}
