/*
 * Sealed byte payload with an optional timeout; its two variants each add PacketBuilder metadata.
 */
package unnamed

sealed class BinaryPayload(val bytes: ByteArray, val timeout: Long?) {

	class ContentPayload(bytes: ByteArray, val meta: PacketBuilder, timeout: Long?) : BinaryPayload(bytes, timeout)

	class StreamPayload(bytes: ByteArray, val meta: PacketBuilder, timeout: Long?) : BinaryPayload(bytes, timeout)
}
