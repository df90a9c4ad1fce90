/*
 * Shape of a Kotlin suspend call: it takes a Continuation and returns an Object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface Producer {
   Object invoke(Continuation continuation);
}
