/*
 * Serializable content keeping a map from string keys to untyped JSON elements under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.crosssigning.UserSigningKeyEventContent")
data class UserSigningKeyEventContent(
    val encrypted: Map<String, JsonElement>,
) : MediaSourceMarker
