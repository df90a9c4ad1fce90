/*
 * Adapts Matrix room operations to the MessengerService interface by wrapping caller strings into
 * RoomId, UserId or EventId and calling collaborators obtained from four providers, none of which
 * is stored in a field. Direct-message lookup reads the direct-room mapping from account data,
 * loads each room's SessionInfo, drops left or banned rooms and picks the most recent one. Room
 * creation collects a space id, suggested servers and optional join-policy and avatar state into
 * one initial-state list before calling RoomsApi. Explicit CancellationException catches rethrow;
 * other errors become result values, RoomException types, or go to a.a.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import net.alvetra.trixnity.core.MatrixServerException
import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException
import net.alvetra.trixnity.proxy.msg.exceptions.RoomException
import net.alvetra.trixnity.proxy.msg.exceptions.a

/**
 * Default [MessengerService] implementation that queries Matrix rooms.
 */
class TrixnityRoomMessenger(
    private val clientProvider: InstanceProvider<MatrixRoomService>,
    private val roomStoreProvider: InstanceProvider<RoomStateStore>,
    private val dmCreatorProvider: InstanceProvider<ChatLoader>,
    private val roomServiceProvider: InstanceProvider<RoomsApi>,
) : MessengerService {
    override suspend fun resolveRoomIdByAlias(alias: String, via: List<String>): String? =
        try {
            // The alias is wrapped directly as a RoomId and loaded; the loaded room's full id is
            // returned, and any exception is handed to a.a, whose value becomes the result.
            val room = clientOrNull().loadRoom(RoomId(alias))
            room.roomId.full
        } catch (e: Exception) {
            a.a(e)
        }

    override suspend fun findDirectMessageRoom(userId: String): DirectRoomResult {
        return try {
            val targetId = UserId(userId)

            // 1. Look up the direct room ids stored for the user
            val directData = roomStore().getAccountData(DirectRoomsContent::class).first()

            // A missing account-data entry or no mapping for this user yields an empty set, so the
            // method ends in NotFound rather than failing.
            val directRoomIds: Set<RoomId> = directData?.mappings?.get(targetId) ?: emptySet()

            // 2. For each room ID, get its current SessionInfo
            val directRooms: List<SessionInfo> = directRoomIds.mapNotNull { roomId ->
                clientOrNull().getById(roomId).first()
            }

            // 3. Keep rooms the user has neither left nor been banned from.
            val activeDmRooms = directRooms.filter { room: SessionInfo ->
                room.membership != Membership.LEAVE && room.membership != Membership.BAN
            }

            // Picks the room with the latest lastEventTimestamp, with ties going to the greatest
            // full room id. E.g. timestamps 10 and 20 pick the room at 20; two rooms at 20 with
            // ids !a:x and !b:x pick !b:x.
            val bestRoom =
                activeDmRooms.maxWithOrNull(
                    compareBy<SessionInfo> { (it.lastEventTimestamp) }
                        .thenBy { it.roomId.full },
                )

            if (bestRoom == null) {
                DirectRoomResult.NotFound
            } else {
                // The loaded chat exposes both an invited and a joined view; the chosen room's
                // membership decides which one is returned.
                val room = dmCreatorProvider().loadChat(bestRoom.roomId.full)

                // Check if the room is an invitation or a full join.
                when (bestRoom.membership) {
                    Membership.INVITE -> DirectRoomResult.Found(room.invitedChat)
                    else -> DirectRoomResult.Found(room.joinedChat)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation is not turned into
            // a Failure result.
            throw e
        } catch (e: Exception) {
            // A MessengerException passes through unchanged; anything else is wrapped in Generic
            // with its message, or a fixed text when the message is null.
            DirectRoomResult.Failure(e as? MessengerException ?: MessengerException.Generic(
                e.message ?: "Failed to get DM room",
                e
            ))
        }
    }

    override suspend fun ensureRoomLoaded(roomId: String) {
        try {
            clientOrNull().loadRoom(RoomId(roomId))
        } catch (e: Exception) {
            a.a(e)
        }
    }

    @Throws(MessengerException.Generic::class, RoomException.IncorrectRoomName::class)
    override suspend fun createRoom(request: CreateRoomRequest): String {
        val isPublic = when (request.visibility) {
            RoomVisibility.PRIVATE -> ListingVisibility.PRIVATE
            RoomVisibility.PUBLIC -> ListingVisibility.PUBLIC
        }
        // Waits at most 30 seconds for the first emission in which some room's chatKind is
        // PrivateChat and takes that room's full id; on timeout the block yields null and Generic
        // is thrown.
        val spaceId = withTimeoutOrNull(30_000) {
            clientOrNull().getAll().flattenMapValues()
                .map { rooms ->
                    rooms.values.firstOrNull { it != null && it.chatKind() is ChatKind.Typed.PrivateChat }
                        ?.roomId?.full
                }
                .filterNotNull()
                .first()
        } ?: throw MessengerException.Generic("SpaceId is null")

        // Server suggestions get 5 seconds; on timeout the parent content is built with an empty
        // set instead of failing the creation.
        val initialStateEvents = withTimeoutOrNull(5_000) {
            async(spaceId)
        }
        // The space-parent content, built from true and the suggested servers, is the first
        // initial-state entry and is keyed by spaceId.
        val encryption = SpaceParentContent(true, initialStateEvents ?: emptySet())
        val spaceParents = mutableListOf<InitialState<*>>(InitialState(encryption, spaceId))
        val chatType = when (request.chatType) {
            RequestedChatType.PUBLIC_CHAT -> ChatType.PublicChat
            RequestedChatType.PRIVATE_CHAT -> ChatType.PrivateChat
            RequestedChatType.TRUSTED_PRIVATE_CHAT -> ChatType.TrustedPrivateChat
            RequestedChatType.PUBLIC_CHANNEL -> ChatType.PublicChannel
            RequestedChatType.PRIVATE_CHANNEL -> ChatType.PrivateChannel
        }
        // Only the two private chat kinds add a CAN_JOIN join policy with an empty state key; both
        // channel kinds pass a null appearance.
        val roomAppearance = when (request.chatType) {
            RequestedChatType.PUBLIC_CHAT -> ChatKind.Typed.PublicChat.name
            RequestedChatType.PRIVATE_CHAT -> ChatKind.Typed.PrivateChat.name.also {
                spaceParents.add(InitialState(JoinPolicyContent(JoinPolicyContent.Policy.CAN_JOIN), ""))
            }
            RequestedChatType.TRUSTED_PRIVATE_CHAT -> ChatKind.Typed.TrustedPrivateChat.name.also {
                spaceParents.add(InitialState(JoinPolicyContent(JoinPolicyContent.Policy.CAN_JOIN), ""))
            }
            RequestedChatType.PUBLIC_CHANNEL, RequestedChatType.PRIVATE_CHANNEL -> null
        }

        // An avatar, when given, is added as a further initial-state entry with an empty state key
        // and default image metadata.
        if (request.avatarUrl != null) {
            val subjectEvent = AvatarContent(request.avatarUrl, ImageMetadata())
            spaceParents.add(InitialState(subjectEvent, ""))
        }
        // A null or empty invite list reaches createRoom as null.
        val invites = request.invites?.map { UserId(it) }?.toSet()
        val currentRooms = roomService()
        val topic = request.topic?.takeIf { it.isNotEmpty() }
        // On failure, a RoomNameRejected server error becomes IncorrectRoomName; any other error
        // goes to a.a, whose value supplies the returned full id.
        return currentRooms.createRoom(
            isPublic,
            null,
            request.name,
            topic,
            roomAppearance,
            invites.takeIf { it?.isNotEmpty() == true },
            null,
            null,
            null,
            spaceParents,
            chatType,
            request.isDirect,
            null,
            null,
        ).getOrElse { e ->
            if (e is MatrixServerException && e.errorResponse is ServerError.RoomNameRejected) {
                throw RoomException.IncorrectRoomName()
            }
            a.a(e)
        }.full
    }

    @Throws(RoomException.PrivateRoom::class)
    override suspend fun getRoomDetails(roomId: String): RoomDetails {
        val id = RoomId(roomId)
        // An AccessDenied server error is reported as PrivateRoom; other failures go to a.a.
        val details = roomService().getRoomSummary(id).getOrElse { e ->
            if (e is MatrixServerException && e.errorResponse is ServerError.AccessDenied) {
                throw RoomException.PrivateRoom()
            }
            a.a(e)
        }
        return RoomDetails(
            details.roomId,
            details.name,
            details.topic,
            details.avatarUrl,
            details.encrypted,
            details.creator,
        )
    }

    /**
     * Waits up to timeoutMs for a receipt of the event whose id is the alias argument in the given
     * room; a timeout is logged as a warning, other non-cancellation errors as errors, and both
     * return Failed(alias).
     */
    override suspend fun joinRoom(roomId: String, alias: String, timeoutMs: Long): EventReceiptResult {
        val room = RoomId(roomId)
        val event = EventId(alias)
        return try {
            withTimeout(timeoutMs) {
                clientOrNull().awaitEventReceipt(room, event).toReceiptResult(alias)
            }
        } catch (e: TimeoutCancellationException) {
            AppLog.warn { timeoutMessage(alias, roomId) }
            EventReceiptResult.Failed(alias)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e) { unsuccessfulReceiptMessage(alias) }
            EventReceiptResult.Failed(alias)
        }
    }

    /** Returns the member with the highest power level if it is at least 50. */
    private suspend fun findPrivilegedUser(roomId: String): String? {
        val room = RoomId(roomId)
        // The member map is read once; each member's power level then costs a separate store
        // query.
        val members = roomStore().getMembers(room).flattenMapValues().first().keys
        val powerLevels = members.map { userId ->
            userId to roomStore().getPowerLevel(room, userId).first()
        }
        // Ties keep the first member found with that level. E.g. levels 100 and 50 pick the member
        // at 100; a highest level of 49 gives null.
        val admin = powerLevels.maxByOrNull { it.second }
        return if (admin != null && admin.second >= 50) {
            admin.first.full
        } else {
            null
        }
    }

    /** Counts joined or invited members per server name. */
    private suspend fun getJoinedOrInvitedRooms(roomId: String): Map<String, Int> {
        val all = roomStore().getMembers(RoomId(roomId)).flattenMapValues().first()
        // Members whose event is null, or whose membership is neither JOIN nor INVITE, are
        // dropped.
        val filtered = all.filterValues {
            when (it?.let { event -> membershipOf(event) }) {
                Membership.JOIN, Membership.INVITE -> true
                else -> false
            }
        }

        // E.g. @a:one.org, @b:one.org and @c:two.org give one.org to 2 and two.org to 1.
        return filtered.keys.groupingBy { serverNameOf(it.full) }.eachCount()
    }

    /** Everything after the first ':' of a Matrix id. */
    private fun serverNameOf(roomId: String): String {
        // Rejoining keeps any colons after the first, so @u:host:8448 gives host:8448; an id
        // without a colon gives an empty string.
        val parts = roomId.split(":")
        return parts.takeLast(parts.size - 1).joinToString(":")
    }

    /** Up to three servers: the privileged user's first, then the most populated ones. */
    private suspend fun async(roomId: String): Set<String> {
        // A set keeps a server that is both the privileged user's and a populous one from counting
        // twice.
        val suggestions = mutableSetOf<String>()
        findPrivilegedUser(roomId)?.let { suggestions.add(serverNameOf(it)) }
        val servers = getJoinedOrInvitedRooms(roomId).entries
            .sortedByDescending { it.value }
            .map { it.key }
        // The size check runs before each add, so at most three servers remain. E.g. privileged
        // user on a.org with counts a.org 5, b.org 3, c.org 2 and d.org 1 gives a.org, b.org and
        // c.org.
        for (server in servers) {
            if (suggestions.size >= 3) break
            suggestions.add(server)
        }
        return suggestions
    }

    /**
     * Each accessor calls its provider on every use.
     */
    private fun clientOrNull(): MatrixRoomService = clientProvider()
    private fun roomStore(): RoomStateStore = roomStoreProvider()
    private fun roomService(): RoomsApi = roomServiceProvider()

    companion object {
        // Message builders used only inside the AppLog lambdas of joinRoom, so the strings are
        // built only when that log call evaluates them.
        private fun timeoutMessage(alias: String, roomId: String): String =
            "Timeout waiting for event $alias in room $roomId"

        private fun unsuccessfulReceiptMessage(alias: String): String =
            "Unsuccessful event $alias receipt"
    }
}
