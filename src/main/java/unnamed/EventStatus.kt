/*
 * Closed set of states for one event request; currentEventId reads the id from Requested, Loading
 * or Success, and gives null for None and Failure, which carry no id.
 */
package unnamed

import kotlin.time.Duration

sealed interface EventStatus {
    data object None : EventStatus

    data class Requested(
        val eventId: EventId,
        val debounce: Duration,
    ) : EventStatus

    data class Loading(
        val eventId: EventId,
    ) : EventStatus

    data class Success(
        val eventId: EventId,
        val index: Int = -1,
    ) : EventStatus {
        /**
         * -1 is the default index, so a Success built without an index reports false here.
         */
        val isIndexValid: Boolean get() = index != -1
    }

    data class Failure(val throwable: Throwable) : EventStatus

    val currentEventId: EventId?
        get() = when (this) {
            is Loading -> this.eventId
            is Requested -> this.eventId
            is Success -> this.eventId
            else -> null
        }
}
