/*
 * Works out what a room's display name is built from: the heroes, how many other users there are,
 * and whether the room counts as empty. Values from the room summary are used first, and the
 * room's membership state is read from the store only when they are missing. That read is one
 * lazily started async job shared by the joined/invited and banned/left filters, so the store is
 * queried at most once, and not at all when the summary supplies heroes and counts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import unnamed.Sync.Response.Rooms.JoinedRoom.RoomSummaryInfo

private data class DisplayNameCalculator(val summary: RoomSummaryInfo?,
                                         val calculator: RoomSummaryCalculator,
                                         val roomId: RoomId) {

    suspend operator fun invoke(scope: CoroutineScope): DisplayNameResult {

        // memberships of all members except the own user, keyed by state key
        fun CoroutineScope.launchMemberEntries() = async {
            // Takes only the first emission of the store's flow, so this is a snapshot rather than
            // a live view.
            val fresh = calculator.roomStateStore.getAll(
                    roomId, MembershipInfo::class
            ).first()
            (fresh - calculator.userInfo.userId.full)
                    .map { (key, value) ->
                        val content = value.first()?.content
                        // Entries whose content is null become null here and are dropped by the
                        // filterNotNull below.
                        content?.let { key to it }
                    }.filterNotNull()
        }

        // Lazy, so the async job starts only when something first reads it.
        val memberEntries by lazy { scope.launchMemberEntries() }

        fun CoroutineScope.launchInvitedMembers() = async {
            memberEntries.await().filter {
                it.second.membership == Membership.INVITE ||
                        it.second.membership == Membership.JOIN
            }
        }

        val invitedMembers by lazy { scope.launchInvitedMembers() }
        fun CoroutineScope.launchBannedMembers() = async {
            memberEntries.await().filter {
                it.second.membership == Membership.BAN ||
                        it.second.membership == Membership.LEAVE
            }
        }

        val bannedMembers by lazy { scope.launchBannedMembers() }

        // summary heroes first, then up to five joined/invited members, then up to five former members
        val heroes = summary?.heroes?.let { summaryHeroes ->
            summaryHeroes - calculator.userInfo.userId
        } ?: invitedMembers.await().take(5).map {
            UserId(it.first)
        }.takeIf(List<*>::isNotEmpty) ?: bannedMembers.await().take(5).map {
            UserId(it.first)
        }
        // Missing counts read as 0, and only when both are 0 does maxMembers fall back to the
        // loaded members.
        val joinedMemberCount = summary?.joinedMemberCount?.toInt() ?: 0
        val invitedMemberCount = summary?.invitedMemberCount?.toInt() ?: 0
        // Example: 3 joined and 1 invited give 4; with no counts and two loaded joined or invited
        // members it gives 2.
        val maxMembers = when {
            joinedMemberCount != 0 || invitedMemberCount != 0 -> joinedMemberCount + invitedMemberCount

            else -> invitedMembers.await().size
        }
        LogScope.debug {
            "calculate room display name of $roomId (heroes=$heroes, joinedMemberCount=$maxMembers"
        }
        return DisplayNameResult(heroes = heroes, otherUsersCount = when {
            // One member or fewer leaves no other users to count, and isEmpty is set as well.
            maxMembers <= 1 -> 0
            // Example: maxMembers 5 with 2 heroes gives 2 < 4, so 5 - 2 - 1 = 2 are counted as others.
            heroes.isEmpty() || heroes.size < maxMembers - 1 -> maxMembers - heroes.size - 1
            else -> 0
        }, isEmpty = maxMembers <= 1, summary = summary)
    }
}
