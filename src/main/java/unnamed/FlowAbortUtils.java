/*
 * Rethrows a flow abort exception unless its owner is the given object, compared by identity.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class FlowAbortUtils {
    public static final void rethrowIfNotOwner(AbortFlowException exception, Object owner) {
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
