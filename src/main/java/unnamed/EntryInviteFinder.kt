/*
 * For one invited room, picks the invite event aimed at the current user and then runs an
 * InviteSessionJob for that room.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

public class EntryInviteFinder(
    private val owner: RoomSummaryCalculator,
    private val contact: Deferred3,
) {
    public suspend fun invokeEntry(entry: Map.Entry<RoomId, InvitedRoom>) {
        val key = entry.key
        val value = entry.value
        // Stays null when there is no invite state, no event list or no match, so the job gets no
        // session id or timestamp.
        var matchingInvite: Ranking? = null
        val snapshot = value.inviteState
        if (snapshot != null) {
            val list = snapshot.events
            if (list != null) {
                // Most recent invite membership event addressed to the own user
                val reversed = list.asReversed()
                // On the reversed view, find stops at the last matching list element; content that
                // is not MembershipInfo never matches.
                matchingInvite = reversed.find { invite ->
                    if (invite.stateKey == owner.client.userInfo.userId) {
                        val info = invite.content as? MembershipInfo
                        info != null && info.membership == Membership.INVITE
                    } else {
                        false
                    }
                }
            }
        }
        // coroutineScope waits for the job's async children, so this method returns only after the
        // job has finished.
        coroutineScope {
            InviteSessionJob(key, matchingInvite, owner, contact).run {
                invoke()
            }
        }
    }
}
