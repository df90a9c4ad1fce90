/*
 * Declares a suspending action on a record within a coroutine scope.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface SuspendAction {
    Object execute(CoroutineScope coroutineScope, Record record, Continuation continuation);
}
