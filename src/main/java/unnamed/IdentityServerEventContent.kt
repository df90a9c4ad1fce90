/*
 * Serializable event content whose optional base URL maps to the base_url key and defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.IdentityServerEventContent")
data class IdentityServerEventContent(@SerialName("base_url") val baseUrl: String? = null) : EventContent
