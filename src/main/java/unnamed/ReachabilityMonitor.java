/*
 * Declares three coroutine-style checks. process takes a Signed event and a raw Map, while
 * looksOkFor and reach take a value with a RoomEventPayload. Each also takes a kotlinx
 * KSerializer, ends in a Continuation and returns Object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;

import java.util.Map;

public interface ReachabilityMonitor {
    public Object process(Signed event,
                          KSerializer eventType,
                          Map map,
                          Continuation continuation);

    public Object looksOkFor(Object obj,
                             KSerializer eventType,
                             RoomEventPayload room_state,
                             Continuation continuation);

    public Object reach(Object obj,
                        KSerializer eventType,
                        RoomEventPayload state_key,
                        Continuation continuation);


}
