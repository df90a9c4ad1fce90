/*
 * Callback interface for session events. Its other two methods take a Continuation last and return
 * Object, the shape of Kotlin suspending calls.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface LogSink2 {
    void onEvent(SessionClient sessionClient);

    Object awaitResult(boolean z, boolean z2, Continuation continuation);

    Object lookup(String str, Continuation continuation);
}
