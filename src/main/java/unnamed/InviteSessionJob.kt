/*
 * Builds and applies the invite transform for one room: contact and invite data are fetched
 * concurrently, merged by owner.contactInfo, then passed to buildTransform with invite membership
 * and the invite's id and timestamp.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

public class InviteSessionJob(
    private val key: RoomId,
    private val matchingInvite: Ranking?,
    private val owner: RoomSummaryCalculator,
    private val contact: Deferred3,
) {
    public suspend fun CoroutineScope.invoke() {
        // Both fetches start before either is awaited, so they run concurrently in the caller's
        // scope.
        val deferredContact = async { owner.fetchContact(key) }
        val deferredInvite = async { owner.fetchInvite(key) }
        val invitationType = Membership.INVITE
        val sessionId = matchingInvite?.id
        // Null when no invite matched or the invite carries no timestamp.
        val timestamp = matchingInvite?.originTimestamp?.let { kq9.a(it.toLong()) }
        val isRetry = false
        val response = owner.contactInfo(key, deferredContact.await(), deferredInvite.await(), null)
        val transform = buildTransform(
            from = owner,
            key = key,
            invitationType = invitationType,
            invitations = null,
            sessionId = sessionId,
            timestamp = timestamp,
            value = null,
            isRetry = isRetry,
            response = response,
            email = null,
        )
        owner.applyFunction(contact, key) { state -> transform(state) }
    }
}
