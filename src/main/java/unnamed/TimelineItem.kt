/*
 * Models timeline entries as a sealed hierarchy of virtual markers, a fixed OtherEvent and full
 * Event records. Each concrete kind supplies its own uniqueId: fixed strings for the singletons,
 * the timestamp for day dividers and timelineId for events.
 */
package unnamed

sealed interface TimelineItem {

    val uniqueId: String

    sealed class VirtualItem : TimelineItem {
        data object RoomBeginning : VirtualItem() {
            override val uniqueId: String
                get() = "room_beginning"
        }

        data class DayDivider(
            val ts: Timestamp
        ) : VirtualItem() {
            /**
             * The id depends only on ts through its string form, so two dividers with equal
             * timestamps share an id.
             */
            override val uniqueId: String
                get() = "day_divider_$ts"
        }

        /**
         * Left open, so each subclass must provide uniqueId itself.
         */
        abstract class Extension : VirtualItem()
    }

    data object OtherEvent : TimelineItem {
        /**
         * As a singleton, it always reports this same literal id.
         */
        override val uniqueId: String
            get() = "uniqueId"
    }

    data class Event(
        val isLocal: Boolean,
        val isRemote: Boolean,
        val timelineId: String,
        val eventOrTransactionId: Link,
        val pendingTransactionId: String? = null,
        val sender: String,
        val senderProfile: LoadState,
        val threadRootInfo: ThreadRootInfo? = null,
        val isOwn: Boolean,
        val isEditable: Boolean,
        val content: EventContent,
        val timestamp: Long,
        val reactions: Constraints,
        val debugInfoProvider: DebugInfoProvider,
        val localSendState: LocalSendState?,
        val readReceipts: Map<*, *>,
        val origin: Origin?,
        val canBeRepliedTo: Boolean,
        val shieldsProvider: ShieldsProvider,
        val mediaUploadProgress: Flow? = null,
    ) : TimelineItem {
        /**
         * Only timelineId feeds the id, so two events with the same timelineId share one even if
         * every other field differs.
         */
        override val uniqueId: String
            get() = timelineId

        data class ThreadRootInfo(
            val unreadNotificationCounts: UnreadNotificationCounts?,
            val messageCount: Long,
            val lastMessage: LastMessage?,
        ) {
            /**
             * senderUserId is mutable, unlike its siblings, and changing it alters this data
             * class's equals and hashCode.
             */
            data class LastMessage(
                var senderUserId: String,
                val content: MessageContent,
                val senderProfile: LoadState,
            )
        }
    }
}
