package unnamed

import kotlinx.serialization.Serializable

/** The unread count a push gateway sends with a notification. */
@Serializable
data class Counts(val unread: Int? = null)
