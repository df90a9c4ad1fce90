/*
 * Packs two byte arrays into one Base64 string and splits it back. The layout is a 4-byte
 * big-endian length of secondBytes, then secondBytes, then firstBytes.
 */
package unnamed

import java.nio.ByteBuffer
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class LengthPrefixedPair(
    val firstBytes: ByteArray,
    val secondBytes: ByteArray
) {

    fun encode(): String {

        val lengthBuffer = ByteBuffer.allocate(Int.SIZE_BYTES).putInt(secondBytes.size).array()

        // For example, 3 first bytes and 2 second bytes give 4 + 2 + 3 = 9 bytes, which encode
        // into 12 Base64 characters.
        val payloadBuffer = ByteBuffer.allocate(secondBytes.size + Int.SIZE_BYTES + firstBytes.size)
            .put(lengthBuffer)
            .put(secondBytes)
            .put(firstBytes)
            .array()

        return Base64.encode(payloadBuffer)
    }

    companion object {

        fun decode(encoded: String): LengthPrefixedPair {

            val decoded = Base64.decode(encoded)
            val buffer = ByteBuffer.wrap(decoded)

            val length = buffer.getInt()
            // The bound keeps the allocation and the read within the decoded data. Fewer than 4
            // decoded bytes make getInt throw before this check runs.
            require(length >= 0 && length <= buffer.remaining()) {
                "Invalid length prefix: $length"
            }
            val secondBytes = ByteArray(length)

            buffer.get(secondBytes)

            // No length is stored for firstBytes, so everything after secondBytes belongs to it,
            // possibly nothing.
            val firstBytes = ByteArray(buffer.remaining())
            buffer.get(firstBytes)

            return LengthPrefixedPair(
                firstBytes = firstBytes,
                secondBytes = secondBytes
            )
        }
    }
}
