/*
 * Serves room member data from a client and a room repository, both fetched again through the
 * callbacks on every access. roomState and displayName read the client's current values,
 * loadMember reads one member from the repository, and listMembers asks the client's members API
 * for a single page.
 */
package unnamed

import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException
import net.alvetra.trixnity.proxy.msg.exceptions.RoomException

class RoomMemberSource(
    private val clientProvider: Callback<LoginRequest>,
    private val repositoryProvider: Callback<KeyStore3>
) : RoomMemberGateway {

    override val roomState: RoomStateResult
        get() = try {
            // Any exception, including a failed cast, becomes Failed carrying its message, or an
            // empty string if it has none.
            val roomId = client.currentRoomId.value as String?
            if (roomId == null) {
                RoomStateResult.Empty
            } else {
                RoomStateResult.Available(roomId)
            }
        } catch (error: Exception) {
            RoomStateResult.Failed(MessengerException.Generic(error.message.orEmpty()))
        }

    override val userId: String
        get() = client.ownUserId.full

    override fun displayName(): String {
        return (client.displayName.value as String?).orEmpty()
    }

    override suspend fun loadMember(id: String): MemberProfile {
        // A missing member throws MemberNotFoundInRoom; an empty display name or avatar URL
        // becomes null, and a null isGuest counts as false.
        val member = roomRepository.findMember(UserId(id)) ?: throw RoomException.MemberNotFoundInRoom()
        return MemberProfile(
            userId = id,
            displayName = member.displayName?.takeIf(String::isNotEmpty),
            avatarUrl = member.avatarUrl?.takeIf(String::isNotEmpty),
            profileUrl = member.profileUrl,
            phoneNumber = member.phoneNumber,
            innerPhone = member.innerPhone,
            email = member.email,
            post = member.post,
            department = member.department,
            talkUserKey = member.talkUserKey,
            talkDomainLogin = member.talkDomainLogin,
            roles = member.roles.orEmpty(),
            isLicensed = member.isLicensed,
            isGuest = member.isGuest == true
        )
    }

    override suspend fun listMembers(
        roomId: String,
        limit: Long
    ): MemberPage {
        val response = client.roomMembersApi.getMembers(
            roomId,
            "",
            limit
        )

        // A failed response gives an empty list rather than an error, and nextBatch is fixed at
        // false, so callers see only this one page.
        val memberEvents = response.getOrNull()?.members?.map { it ->
            MemberProfile(
                userId = it.userId.full,
                displayName = it.displayName,
                avatarUrl = it.avatarUrl,
                isGuest = it.isGuest == true
            )
        }.orEmpty()

        return MemberPage(
            members = memberEvents,
            nextBatch = false
        )
    }

    /**
     * Read through the callback on every access, so each use gets whatever the callback returns at
     * that moment.
     */
    private val client: LoginRequest
        get() = clientProvider()

    private val roomRepository: KeyStore3
        get() = repositoryProvider()
}
