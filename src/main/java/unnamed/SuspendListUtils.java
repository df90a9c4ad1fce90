/*
 * Runs a suspending list transformation only when enabled; otherwise it returns the same list
 * without calling the function.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class SuspendListUtils {
    public static final Object applyIfEnabled(List list, boolean enabled, Function2 function2, Continuation continuation) {
        return enabled ? function2.invoke(list, continuation) : list;
    }

    /**
     * This is the default-argument form. When bit 1 of i is set, enabled is forced to true
     * whatever was passed; for example, i of 1 with enabled false still runs the function.
     */
    public static Object applyIfEnabled$default(List list, boolean enabled, Function2 function2, Continuation continuation, int i, Object obj) {
        return applyIfEnabled(list, (i & 1) != 0 ? true : enabled, function2, continuation);
    }

    public static final Object filterOrApply(List list, boolean enabled, Function2 function2, Continuation continuation) {
        return applyIfEnabled(list, enabled, function2, continuation);
    }
}
