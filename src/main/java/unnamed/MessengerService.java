/*
 * Asynchronous messaging contract for room creation, room lookup by alias or name, sending an
 * event or a list of messages, and asking for an event's disposition within a timeout. Every
 * method takes a ck4 continuation last and returns Object.
 */
package unnamed;

import java.util.List;

import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException;
import net.alvetra.trixnity.proxy.msg.exceptions.RoomException;

public interface MessengerService {

    // Default-argument bridge: bit 2 of the mask means the timeout was left out and falls back to 30000
    static Object getEventDisposition$default(MessengerService service, String roomId, String eventId,
            long timeoutMillis, ck4 continuation, int mask, Object handler) {
        // Example: mask 4 sends 30000 even when a timeout was passed, and mask 0 sends
        // timeoutMillis unchanged. A non-null handler calls pjj.a with a message instead and
        // returns null.
        if (handler == null) {
            return service.getEventDisposition(roomId, eventId, (mask & 4) != 0 ? 30000L : timeoutMillis,
                    continuation);
        }
        pjj.a("Super calls with default arguments not supported in this target, function: getEventDisposition");
        return null;
    }

    Object createRoom(String name, ck4 continuation);

    /**
     * Declares RoomException.PrivateRoom, while getRoomByName declares no exception.
     */
    Object getRoomByAlias(String alias, ck4 continuation) throws RoomException.PrivateRoom;


    Object getRoomByName(String name, ck4 continuation);

    /**
     * Declares MessengerException.Generic and RoomException.IncorrectRoomName.
     */
    Object sendEvent(EventPayload event, ck4 continuation)
            throws MessengerException.Generic, RoomException.IncorrectRoomName;

    Object sendMessages(String roomId, List messages, ck4 continuation);

    Object getEventDisposition(String roomId, String eventId, long timeoutMillis, ck4 continuation);
}
