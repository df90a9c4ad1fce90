package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import net.alvetra.trixnity.core.model.UserId

/**
 * @param ignoredUsers The list of users ignored by the user.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.IgnoredUserListEventContent")
data class IgnoredUserListEventContent(
    @SerialName("ignored_users")
    val ignoredUsers: Map<UserId, JsonObject>
) : EventContent
