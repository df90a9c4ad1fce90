package unnamed

/**
 * Represents user actions or requests related to polls.
 */
sealed interface PollAction2 {
    /**
     * Action to create a new poll.
     */
    data object NewPoll : PollAction2

    /**
     * Action to edit an existing poll identified by [eventId].
     * @property eventId ID of the event containing the poll to edit.
     */
    data class EditPoll(val eventId: EventId) : PollAction2
}
