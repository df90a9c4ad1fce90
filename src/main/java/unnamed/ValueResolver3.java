/*
 * Computes a value asynchronously, taking a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueResolver3 {
    Object evaluate(Continuation continuation);
}
