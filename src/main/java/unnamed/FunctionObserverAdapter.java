/*
 * Adapts a Kotlin Function1 to the fmd and oi8 interfaces: a(value) calls the function, and
 * equality and hashing follow the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionObserverAdapter implements fmd, oi8 {
    public final Function1 function;

    @Override
    public final gi8 getFunctionDelegate() {
        return this.function;
    }

    public FunctionObserverAdapter(Function1 function) {
        function.getClass();
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that is both fmd and oi8 and whose function delegate matches
        // under pu9.c. hashCode uses the same delegate, so the two stay consistent.
        if (other instanceof fmd) {
            if (other instanceof oi8) {
                return pu9.c(getFunctionDelegate(), ((oi8) other).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
