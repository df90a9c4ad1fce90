/*
 * Serializable event content that holds the set of typing users under the user_ids key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TypingEventContent(
    @SerialName("user_ids") val users: Set<UserId>
) : EventContent
