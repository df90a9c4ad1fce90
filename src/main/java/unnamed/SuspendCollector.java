/*
 * Declares one call taking a Flow, a two-argument callback and a Continuation, returning an Object
 * in Kotlin's continuation style.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface SuspendCollector {
    Object collectValues(Flow valueFlow, Function2 function2, Continuation continuation);
}
