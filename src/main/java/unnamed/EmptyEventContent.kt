/*
 * A fieldless serializable content object usable as each listed event content kind, whose relation
 * and mentions are always null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.EmptyEventContent")
data object EmptyEventContent :
    MessageEventContent,
    StateEventContent,
    RoomAccountDataEventContent,
    GlobalAccountDataEventContent,
    ToDeviceEventContent,
    EphemeralEventContent,
    EphemeralDataUnitContent,
    RoomEventContent {
    override val relatesTo: RelatesTo? = null

    override val mentions: Mentions? = null
}
