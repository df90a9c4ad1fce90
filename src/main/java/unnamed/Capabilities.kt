/*
 * Value class that exposes a capability set by delegation and uses a custom serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(CapabilitiesSerializer::class)
value class Capabilities(
    val delegate: Set<Capability>
) : Set<Capability> by delegate
