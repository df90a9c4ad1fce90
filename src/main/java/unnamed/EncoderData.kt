/*
 * Bundles an optional ByteBuffer with an Int id and a Long time.
 */
package unnamed

import java.nio.ByteBuffer

data class EncoderData(
    val buffer: ByteBuffer?,
    val id: Int,
    val timeUs: Long
) {
    companion object {
        val EMPTY = EncoderData(null, 0, 0L)
    }
}
