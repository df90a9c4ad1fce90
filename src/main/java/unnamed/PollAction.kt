/*
 * Closed set of poll actions; answering and ending identify the poll by its start event id.
 */
package unnamed

sealed interface PollAction {
    data object LoadMore : PollAction

    data class SelectFilter(val filter: PollFilter) : PollAction

    data class SelectPollAnswer(
        val pollStartId: RoomEventId,
        val answerId: String
    ) : PollAction

    data class EndPoll(val pollStartId: RoomEventId) : PollAction
}
