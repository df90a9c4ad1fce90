/*
 * Holds a set of reaction records and lazily derives two groupings from it, one keyed by reaction
 * and one by sender user id; each grouping is computed on first read and then reused.
 */
package unnamed

data class EventReactions(val all: Set<Constraint>) {
    val byUser: Map<ChannelId, ByUserInfo> by lazy {
        groupByUser(this)
    }
    val byReaction: Map<String, List<ByReactionInfo>> by lazy {
        groupByKey(this)
    }

    companion object {
        val EMPTY = EventReactions(emptySet())

        private fun groupByKey(eventReactions: EventReactions): Map<String, List<ByReactionInfo>> {
            // linkedMapOf keeps reaction keys in the order they are first met while iterating all.
            return eventReactions.all.groupByTo(linkedMapOf(), { it.reaction }, {
                ByReactionInfo(
                    eventId = it.eventId,
                    sender = it.sender,
                    isMe = it.isMe,
                    timestamp = it.timestamp
                )
            })
        }

        private fun groupByUser(eventReactions: EventReactions): Map<ChannelId, ByUserInfo> {
            return eventReactions.all.groupBy { it.sender.userId }.mapValues { reactions ->
                val reaction = reactions.value.first()
                return@mapValues ByUserInfo(
                    reactions = reactions.value.associate { it.reaction to it.eventId },
                    sender = reaction.sender,
                    isMe = reaction.isMe
                )
            }
        }
    }

    data class ByReactionInfo(
        val eventId: EventId,
        val sender: StatusHolder,
        val isMe: Boolean,
        val timestamp: Long
    )

    data class ByUserInfo(
        val reactions: Map<String, EventId>,
        val sender: StatusHolder,
        val isMe: Boolean
    )
}
