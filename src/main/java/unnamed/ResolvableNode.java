/*
 * A named, indexed node with children whose resolve and evaluate methods follow Kotlin's
 * Continuation calling convention, optionally taking a StateStore and ResolveOptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ResolvableNode {
    List getChildren();

    Object resolveWithContext(StateStore stateStore, ResolveOptions resolveOptions, Continuation continuation);

    Object resolveWith(StateStore stateStore, Continuation continuation);

    Object evaluate(Continuation continuation);

    Object resolveDefault(StateStore stateStore, Continuation continuation);

    int getIndex();

    String getName();
}
