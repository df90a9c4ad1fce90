/*
 * Declares one provide method in the Continuation-passing form Kotlin uses for suspend functions.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ValueProvider6 {
    Object provide(Continuation continuation);
}
