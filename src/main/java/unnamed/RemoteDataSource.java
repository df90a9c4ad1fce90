/*
 * Declares suspending lookups, each taking a Continuation and returning Object, for account, room,
 * event, user, state and member data, keyed by room and string ids.
 */
package unnamed;
import net.folivo.trixnity.core.model.RoomId;
import kotlin.coroutines.Continuation;

public interface RemoteDataSource {

    Object fetchAccount(Continuation continuation);

    Object fetchRoom(RoomId room, Continuation continuation);

    Object fetchEvent(RoomId room, String eventId, String userId, Continuation continuation);

    Object fetchUser(UserId userId, Continuation continuation);

    Object fetchState(RoomId room, String type, String stateKey, Continuation continuation);

    Object fetchMember(RoomId room, String userId, Continuation continuation);
}
