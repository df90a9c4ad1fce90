/*
 * Declares a field-less event payload, serialized under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.DummyEventContent")
data object DummyEventContent : EventPayload
