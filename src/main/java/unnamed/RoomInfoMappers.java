/*
 * Maps three room data sources (cached room info, room preview info and room previews) into
 * RoomInfo.Available. It picks a RoomKind and a JoinAccess from each source's membership, join
 * rule or public flag. It also reduces an available RoomInfo to RoomSummaryDetails.
 */
package unnamed;

public abstract class RoomInfoMappers {
    public static final RoomInfo toRoomInfo(CachedRoomInfo cachedInfo) {
        cachedInfo.getClass();
        RoomMemberInfo inviter;
        // An invited membership yields IsInvited, holding the mapped inviter or null when none is
        // cached. Otherwise, public rooms get CanJoin and the rest get NoAccess. For example, a
        // public room the user is invited to still yields IsInvited. The kind is Space when
        // isSpace is true.
        return new RoomInfo.Available(cachedInfo.getRoomId(), cachedInfo.getName(), cachedInfo.getTopic(), cachedInfo.getAvatarUrl(), Long.valueOf(cachedInfo.getNumUnreadMessages()), CachedRoomInfoExtensions.isDirect(cachedInfo), cachedInfo.isSpace() ? RoomKind.Space.INSTANCE : RoomKind.Room.INSTANCE, cachedInfo.getCanonicalAlias(), cachedInfo.getMembership() == MembershipState.INVITED ? new JoinAccess.IsInvited((inviter = cachedInfo.getInviter()) != null ? InviteSenderMappers.toInviteSender(inviter) : null) : cachedInfo.isPublic() ? JoinAccess.CanJoin.INSTANCE : JoinAccess.NoAccess.INSTANCE, null);
    }

    public static final RoomInfo fromPreview(RoomPreviewInfo preview) {
        preview.getClass();
        String roomId = preview.getRoomId();
        String name = preview.getName();
        String topic = preview.getTopic();
        String avatarUrl = preview.getAvatarUrl();
        Long numUnreadMessages = preview.getNumUnreadMessages();
        // Room preview info is always mapped as a plain room and never as direct.
        RoomKind.Room roomKind = RoomKind.Room.INSTANCE;
        String canonicalAlias = preview.getCanonicalAlias();
        RoomPreviewInfo.JoinRule joinRule = preview.getJoinRule();
        JoinAccess joinAccess;
        // Only KNOCK and PUBLIC grant a way in; every other join rule maps to NoAccess.
        switch (joinRule) {
            case KNOCK:
                joinAccess = JoinAccess.CanKnock.INSTANCE;
                break;
            case PUBLIC:
                joinAccess = JoinAccess.CanJoin.INSTANCE;
                break;
            default:
                joinAccess = JoinAccess.NoAccess.INSTANCE;
                break;
        }
        return new RoomInfo.Available(roomId, name, topic, avatarUrl, numUnreadMessages, false, roomKind, canonicalAlias, joinAccess, null);
    }

    public static final RoomInfo fromRoomPreview(RoomPreview roomPreview) {
        String id;
        String name;
        String canonicalAlias;
        roomPreview.getClass();
        id = roomPreview.getId();
        name = roomPreview.getName();
        canonicalAlias = roomPreview.getCanonicalAlias();
        // The avatar URL and unread count are passed as null, and the kind comes from the preview
        // itself.
        return new RoomInfo.Available(id, name, roomPreview.getTopic(), null, null, false, roomPreview.getRoomKind(), canonicalAlias, roomPreview.isPublic() ? JoinAccess.CanJoin.INSTANCE : JoinAccess.NoAccess.INSTANCE, null);
    }

    public static final RoomSummaryDetails toSummaryDetails(RoomInfo roomDetails) {
        roomDetails.getClass();
        // Any RoomInfo other than Available maps to null, so callers must handle a missing
        // summary.
        if (!(roomDetails instanceof RoomInfo.Available)) {
            return null;
        }
        RoomInfo.Available roomInfo = (RoomInfo.Available) roomDetails;
        String roomId = roomInfo.getRoomId();
        String name = roomInfo.getName();
        // Falls back to the room id when there is no name
        return new RoomSummaryDetails(roomId, name == null ? roomInfo.getRoomId() : name, roomInfo.getAvatarUrl(), null);
    }
}
