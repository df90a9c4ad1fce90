/*
 * Holds seven flags for what a user may do with chat events, as an immutable data class.
 */
package unnamed

data class UserEventPermissions(
    val canRedactOwn: Boolean,
    val canRedactOther: Boolean,
    val canSendMessage: Boolean,
    val canSendThreadMessage: Boolean,
    val canEditOwn: Boolean,
    val canSendReaction: Boolean,
    val canPinUnpin: Boolean
) {

    companion object {

        /**
         * Baseline set: sending, threads, reactions, and editing or redacting one's own events are
         * allowed; redacting others' events and pin/unpin are denied.
         */
        val DEFAULT = UserEventPermissions(
            canRedactOwn = true,
            canRedactOther = false,
            canSendMessage = true,
            canSendThreadMessage = true,
            canEditOwn = true,
            canSendReaction = true,
            canPinUnpin = false
        )

    }

}
