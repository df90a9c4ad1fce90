/*
 * Contract for handling a room event with its key, and a space event, each as a suspend call
 * taking a Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface LocalDataStore {
   Object processRoomEvent(RoomEvent eventId, ItemKey roomId, Continuation $completion);

   Object processSpaceEvent(EventModel.Space.Event eventId, Continuation $completion);
}
