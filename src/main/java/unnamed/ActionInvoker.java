/*
 * Declares one Kotlin suspend-style call that invokes a target with an argument list and a
 * binding.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ActionInvoker {
    Object invoke(InvocationTarget node, List list, InvocationSpec.Binding binding, Continuation continuation);
}
