/*
 * Contract for subscribing a callback to an event topic within a coroutine scope and for setting
 * one event listener.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public interface EventSource {
    void subscribe(EventTopic module, CoroutineScope scope, Function1 callback);

    void setEventListener(EventListener listener);

}
