/*
 * Suspending contract for loading, saving and processing values of type T, each completing through
 * a continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ProcessorSuspend<T> {

    Object loadSuspend(Continuation continuation);


    Object saveSuspend(T t, Continuation continuation);


    Object processSuspend(T t, Continuation continuation);

}
