/*
 * Checks that StringDecoder holds back an incomplete UTF-8 sequence. The first chunk ends after
 * the lead byte of é, so only "a" comes out, and the second chunk completes the character.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class StringDecoderTest {
    @Test
    fun characterSplitAcrossChunksIsHeldBackUntilItsLastByteArrives() {
        val decoder = StringDecoder(Charsets.UTF_8)
        val bytes = "aé".toByteArray(Charsets.UTF_8) // 61 C3 A9
        assertEquals("a", decoder.decodeChunk(bytes.copyOfRange(0, 2), 2))
        assertEquals("é", decoder.decodeChunk(bytes.copyOfRange(2, 3), 1))
    }
}
