/*
 * A handler for a String that takes a Kotlin Continuation and returns Object, which is how a
 * Kotlin suspend function appears from Java.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface AsyncStringHandler {
   Object handle(String value, Continuation continuation);
}
