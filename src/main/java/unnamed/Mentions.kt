package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Adds or requests mentions for an event.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.Mentions")
public data class Mentions(
  /** The user IDs being mentioned. */
  @SerialName("user_ids")
  public val users: Set<UserId>? = null,
  /**
   * Requests a mention for everyone in the room.
   */
  public val room: Boolean? = null,
)
