/*
 * Plain holder for the room list, room ids, members and tags passed in at construction; the
 * getters return the same collection objects, so changes made by the caller show through.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RoomSnapshot implements RoomSnapshotSource {
    public final List rooms;
    public final Set roomIds;
    public final List members;
    /**
     * Has no getter here and is reachable only through the public field.
     */
    public final Set tags;

    public RoomSnapshot(List rooms, Set roomIds, List members, Set tags) {
        this.rooms = rooms;
        this.roomIds = roomIds;
        this.members = members;
        this.tags = tags;
    }

    @Override
    public List getRooms() {
        return this.rooms;
    }

    @Override
    public List getMembers() {
        return this.members;
    }

    @Override
    public Set getRoomIds() {
        return this.roomIds;
    }
}
