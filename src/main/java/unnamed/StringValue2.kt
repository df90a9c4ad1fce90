/*
 * Sealed JSON element whose toString returns its raw string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = JsonPrimitiveSerializer::class)
sealed class StringValue2 : JsonElement() {

	abstract val value: String

	override fun toString() = value
}
