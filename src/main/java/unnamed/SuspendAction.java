package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    /**
     * Takes the scope, the record and the continuation; the returned Object has no declared type.
     */
    Object execute(ExecutionScope coroutineScope, Record record, Continuation continuation);
}
