/*
 * Declares one method that takes a Kotlin Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider7 {
    Object provide(Continuation continuation);
}
