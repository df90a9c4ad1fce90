/*
 * Declares room, membership, event, tag and receipt operations on a connection. Each one ends in a
 * kotlin Continuation and returns Object, the calling form of Kotlin suspend functions. Callers
 * that skip trailing arguments go through a static `$default` helper, passing a bitmask of omitted
 * positions and a trailing obj. The helper puts null or a fixed default in place of each marked
 * argument and forwards to the instance method on the given ConnectionState. A non-null obj makes
 * the helper report through ErrorReporter2 and return null instead of forwarding.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Set;

public interface ConnectionState {
    /**
     * Takes three separate event ids in positional order. setReadMarkers$default can null any of
     * them and asUser (mask bits 2, 4, 8 and 16), so an implementation may receive some or all
     * event ids as null.
     */
    Object setReadMarkers(
            RoomId roomId,
            EventId eventId,
            EventId eventId2,
            EventId eventId3,
            UserId asUser,
            Continuation continuation
    );

    /**
     * This interface gives banUser no $default helper, and likewise none for kickUser, setReceipt,
     * setTag, deleteTag, getDirectoryVisibility and createRoom. Callers supply every argument
     * themselves, passing null where they mean none.
     */
    Object banUser(
            RoomId roomId,
            UserId userId,
            String reason,
            UserId asUser,
            Continuation continuation
    );

    /**
     * Takes an event id and a second event id as separate arguments alongside the receipt type,
     * and no helper fills either of them.
     */
    Object setReceipt(
            RoomId roomId,
            EventId eventId,
            ReceiptType receiptType,
            EventId eventId2,
            UserId asUser,
            Continuation continuation
    );

    /**
     * The tag is addressed by user, room and tag name, with tagValue as the TagEventContent.Tag
     * stored under that name. deleteTag takes the same first three arguments.
     */
    Object setTag(
            UserId userId,
            RoomId roomId,
            String tag,
            TagEventContent.Tag tagValue,
            UserId asUser,
            Continuation continuation
    );

    /**
     * Through inviteUser$default, reason and asUser can each arrive as null, while roomId and
     * userId are always forwarded as given.
     */
    Object inviteUser(
            RoomId roomId,
            UserId userId,
            String reason,
            UserId asUser,
            Continuation continuation
    );

    /**
     * When txnId is omitted, sendMessageEvent$default computes one with
     * TokenUtils.encodeBase64UrlTruncated(StringTable.DEFAULT, 22) at call time, as
     * redactEvent$default does for its own txnId.
     */
    Object sendMessageEvent(
            RoomId roomId,
            ContentBase2 eventContent,
            String txnId,
            UserId asUser,
            Continuation continuation
    );

    /**
     * filter, limit and asUser may each arrive as null through getEventContext$default. Because
     * limit is a boxed Long, null stays distinct from zero.
     */
    Object getEventContext(
            RoomId roomId,
            EventId eventId,
            String filter,
            Long limit,
            UserId asUser,
            Continuation continuation
    );

    Object kickUser(
            RoomId roomId,
            UserId userId,
            String reason,
            UserId asUser,
            Continuation continuation
    );

    /**
     * getEvents$default always forwards from as given. An omitted dir becomes
     * Direction.Order.FORWARDS and the other omitted arguments become null.
     */
    Object getEvents(
            RoomId roomId,
            String from,
            Direction.Order dir,
            String to,
            Integer limit,
            String filter,
            UserId asUser,
            Continuation continuation
    );

    Object deleteTag(
            UserId userId,
            RoomId roomId,
            String tag,
            UserId asUser,
            Continuation continuation
    );

    /**
     * Both reason and asUser can be omitted through leaveRoom$default, using bits 2 and 4.
     */
    Object leaveRoom(
            RoomId roomId,
            String reason,
            UserId asUser,
            Continuation continuation
    );

    Object getEvent(
            RoomId roomId,
            EventId eventId,
            UserId asUser,
            Continuation continuation
    );

    /**
     * via is an untyped Set. joinRoom$default can null via, reason, third_party_signed and asUser,
     * so only roomId is certain to come from the caller.
     */
    Object joinRoom(
            RoomId roomId,
            Set via,
            String reason,
            Signed third_party_signed,
            UserId asUser,
            Continuation continuation
    );

    /**
     * membership and notMembership are separate filters, and either or both may be null when the
     * call comes through getMembers$default.
     */
    Object getMembers(
            RoomId roomId,
            String at,
            Membership membership,
            Membership notMembership,
            UserId asUser,
            Continuation continuation
    );

    /**
     * This is the only method here without an asUser argument.
     */
    Object getDirectoryVisibility(
            RoomId roomId,
            Continuation continuation
    );

    /**
     * An omitted reason or asUser becomes null through redactEvent$default, but an omitted txnId
     * is filled with a computed token rather than null.
     */
    Object redactEvent(
            RoomId roomId,
            EventId eventId,
            String reason,
            String txnId,
            UserId asUser,
            Continuation continuation
    );

    /**
     * The second parameter is named eventContent but typed EventType. When omitted through
     * sendStateEvent$default, stateKey is replaced with an empty string rather than null.
     */
    Object sendStateEvent(
            RoomId roomId,
            EventType eventContent,
            String stateKey,
            UserId asUser,
            Continuation continuation
    );

    /**
     * Takes thirteen room settings before asUser. invite and inviteThirdParty are untyped Sets and
     * initialState is an untyped List, and no helper supplies defaults for any of them.
     */
    Object createRoom(
            RoomVisibility visibility,
            RoomAliasId roomAliasId,
            String name,
            String topic,
            String roomType,
            Set invite,
            Set inviteThirdParty,
            String roomVersion,
            CreationContent creationContent,
            List initialState,
            RoomPreset preset,
            Boolean isDirect,
            PowerLevelsContent powerLevelContentOverride,
            UserId asUser,
            Continuation continuation
    );

    /**
     * getRelations$default sets an omitted dir to Direction.Order.BACKWARDS, the opposite of
     * getEvents. roomId, eventId and relationType are always forwarded unchanged.
     */
    Object getRelations(
            RoomId roomId,
            EventId eventId,
            RelationType relationType,
            String from,
            String to,
            Direction.Order dir,
            Integer limit,
            Boolean recurse,
            UserId asUser,
            Continuation continuation
    );

    // Default-argument helpers: each set bit in mask marks an omitted argument that gets its default value.

    static Object getEvent$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventId eventId,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        // The call goes through only when the trailing obj is null. Otherwise the helper reports
        // via ErrorReporter2 and returns null without touching connectionState. Mask 4 calls
        // getEvent with a null asUser, while mask 0 passes userId as given.
        if (obj == null) {
            return connectionState.getEvent(roomId, eventId, (mask & 4) == 0 ? userId : null, continuation);
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: getEvent-BWLJW6A");
            return null;
        }
    }

    static Object inviteUser$default(
            ConnectionState connectionState,
            RoomId roomId,
            UserId userId,
            String str,
            UserId userId2,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        // Bit 4 marks reason and bit 8 marks asUser. Mask 12 (4 | 8) nulls both, while mask 4
        // keeps userId2 as asUser.
        if (obj == null) {
            return connectionState.inviteUser(
                    roomId,
                    userId,
                    (mask & 4) == 0 ? str : null,
                    (mask & 8) == 0 ? userId2 : null, continuation);
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: inviteUser-yxL6bBk");
            return null;
        }
    }

    static Object setReadMarkers$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventId eventId,
            EventId eventId2,
            EventId eventId3,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Bits follow argument position with roomId as bit 1: eventId is 2, eventId2 is 4,
            // eventId3 is 8 and asUser is 16. roomId is never replaced. Mask 6 nulls the first two
            // event ids and forwards eventId3 and asUser.
            return connectionState.setReadMarkers(
                    roomId,
                    (mask & 2) != 0 ? null : eventId,
                    (mask & 4) != 0 ? null : eventId2,
                    (mask & 8) != 0 ? null : eventId3,
                    (mask & 16) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: setReadMarkers-hUnOzRk");
            return null;
        }
    }

    static Object redactEvent$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventId eventId,
            String str,
            String str2,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // The token is computed only when bit 8 is set. When that bit is clear, a
            // caller-supplied txnId is passed through unchanged, even if it is null.
            return connectionState.redactEvent(
                    roomId,
                    eventId,
                    (mask & 4) != 0 ? null : str,
                    (mask & 8) != 0 ? TokenUtils.encodeBase64UrlTruncated(StringTable.DEFAULT, 22) : str2,
                    (mask & 16) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: redactEvent-hUnOzRk");
            return null;
        }
    }

    static Object getEventContext$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventId eventId,
            String str,
            Long l,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Mask 24 (8 | 16) nulls limit and asUser but keeps the filter string.
            return connectionState.getEventContext(
                    roomId,
                    eventId,
                    (mask & 4) != 0 ? null : str,
                    (mask & 8) != 0 ? null : l,
                    (mask & 16) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: getEventContext-hUnOzRk");
            return null;
        }
    }

    static Object getEvents$default(
            ConnectionState connectionState,
            RoomId roomId,
            String str,
            Direction.Order order,
            String str2,
            Integer num,
            String str3,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Bit 2 is not consulted, so str always reaches getEvents as given. With mask 4 the
            // order argument is ignored and FORWARDS is used. With mask 124 every argument after
            // from is defaulted.
            return connectionState.getEvents(
                    roomId,
                    str,
                    (mask & 4) != 0 ? Direction.Order.FORWARDS : order,
                    (mask & 8) != 0 ? null : str2,
                    (mask & 16) != 0 ? null : num,
                    (mask & 32) != 0 ? null : str3,
                    (mask & 64) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: getEvents-eH_QyT8");
            return null;
        }
    }

    static Object leaveRoom$default(
            ConnectionState connectionState,
            RoomId roomId,
            String str,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Mask 6 (2 | 4) leaves only roomId coming from the caller.
            return connectionState.leaveRoom(
                    roomId,
                    (mask & 2) != 0 ? null : str,
                    (mask & 4) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: leaveRoom-BWLJW6A");
            return null;
        }
    }

    static Object sendStateEvent$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventType eventType,
            String str,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        // stateKey is defaulted in place before the obj check, and bit 8 then nulls asUser inline.
        if ((mask & 4) != 0) {
            str = "";
        }
        if (obj == null) {
            return connectionState.sendStateEvent(
                    roomId,
                    eventType,
                    str,
                    (mask & 8) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: sendStateEvent-yxL6bBk");
            return null;
        }
    }

    static Object joinRoom$default(
            ConnectionState connectionState,
            RoomId roomId,
            Set set,
            String str,
            Signed third_party_signed,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Mask 30 (2 | 4 | 8 | 16) defaults every argument except roomId.
            return connectionState.joinRoom(
                    roomId,
                    (mask & 2) != 0 ? null : set,
                    (mask & 4) != 0 ? null : str,
                    (mask & 8) != 0 ? null : third_party_signed,
                    (mask & 16) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: joinRoom-hUnOzRk");
            return null;
        }
    }

    static Object getMembers$default(
            ConnectionState connectionState,
            RoomId roomId,
            String str,
            Membership membership,
            Membership membership2,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            return connectionState.getMembers(
                    roomId,
                    (mask & 2) != 0 ? null : str,
                    (mask & 4) != 0 ? null : membership,
                    (mask & 8) != 0 ? null : membership2,
                    (mask & 16) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: getMembers-hUnOzRk");
            return null;
        }
    }

    static Object getRelations$default(
            ConnectionState connectionState,
            RoomId roomId,
            EventId eventId,
            RelationType relationType,
            String str,
            String str2,
            Direction.Order order,
            Integer num,
            Boolean bool,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Bits 1, 2 and 4 are not consulted, so roomId, eventId and relationType pass through
            // unchanged. Under bit 32 dir becomes BACKWARDS, and under bit 128 recurse becomes
            // null rather than false.
            return connectionState.getRelations(
                    roomId,
                    eventId,
                    relationType,
                    (mask & 8) != 0 ? null : str,
                    (mask & 16) != 0 ? null : str2,
                    (mask & 32) != 0 ? Direction.Order.BACKWARDS : order,
                    (mask & 64) != 0 ? null : num,
                    (mask & 128) != 0 ? null : bool,
                    (mask & 256) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report("Super calls with default arguments not supported in this target, function: getRelations-LiYkppA");
            return null;
        }
    }

    static Object sendMessageEvent$default(
            ConnectionState connectionState,
            RoomId roomId,
            ContentBase2 contentBase2,
            String str,
            UserId userId,
            Continuation continuation,
            int mask,
            Object obj
    ) {
        if (obj == null) {
            // Mask 4 replaces txnId with a token computed on this call, and mask 12 also nulls
            // asUser.
            return connectionState.sendMessageEvent(
                    roomId,
                    contentBase2,
                    (mask & 4) != 0 ? TokenUtils.encodeBase64UrlTruncated(StringTable.DEFAULT, 22) : str,
                    (mask & 8) != 0 ? null : userId,
                    continuation
            );
        } else {
            ErrorReporter2.report(
                    "Super calls with default arguments not supported in this target, function: sendMessageEvent-yxL6bBk");
            return null;
        }
    }
}
