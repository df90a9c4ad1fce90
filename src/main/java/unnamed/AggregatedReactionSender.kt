/*
 * Holds one sender of an aggregated reaction, with its timestamp and optional user.
 */
package unnamed

import java.util.Date

data class AggregatedReactionSender(
    val senderId: SenderId,
    val timestamp: Date,
    val sentTime: String,
    val user: MatrixUser? = null
)
