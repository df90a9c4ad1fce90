/*
 * Decodes a byte stream that arrives in chunks into text with one charset decoder. It holds back
 * an incomplete trailing character in pending and puts it in front of the next chunk, so chunks
 * must go through one instance in arrival order.
 */
package unnamed

import com.facebook.common.logging.FLog.e as fastLoge
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder

class StringDecoder(charset: Charset) {
    private val decoder: CharsetDecoder = charset.newDecoder()
    private var pending: ByteArray? = null

    fun decodeChunk(data: ByteArray, size: Int): String {
        var inputArray = data
        var inputSize = size

        // Only the first size bytes of data are used. With 2 pending bytes and a size of 10, the
        // combined input is 12 bytes.
        pending?.let {
            val combinedArray = ByteArray(it.size + size)
            System.arraycopy(it, 0, combinedArray, 0, it.size)
            System.arraycopy(data, 0, combinedArray, it.size, size)
            inputArray = combinedArray
            inputSize = it.size + size
        }


        var bytesToDecode = ByteBuffer.wrap(inputArray, 0, inputSize)
        var decodedBuffer: CharBuffer? = null
        var success = false
        var remainingBytes: ByteArray? = null
        var trimSize = 0

        // Hold back up to three trailing bytes of a split multi-byte character for the next chunk
        while (!success && trimSize < 4) {
            try {
                decodedBuffer = decoder.decode(bytesToDecode)
                success = true
            } catch (e: CharacterCodingException) {
                // Each failure drops one more trailing byte. After four failed attempts trimSize
                // is 4 and the loop gives up, as happens when an invalid sequence lies before the
                // last three bytes.
                trimSize += 1
                bytesToDecode = ByteBuffer.wrap(inputArray, 0, inputSize - trimSize)
            }
        }

        if (success && trimSize > 0) {
            remainingBytes = ByteArray(trimSize)
            System.arraycopy(inputArray, inputSize - trimSize, remainingBytes, 0, trimSize)
        }
        // Set on every call: null when nothing was held back or decoding failed, so bytes from a
        // failed chunk are discarded.
        pending = remainingBytes

        if (!success) {
            fastLoge("ReactNative", "failed to decode string from byte array")
            return ""
        }

        // decode returns a buffer at position 0, so its length is the decoded character count.
        val decodedString = decodedBuffer?.let { buffer ->
            String(buffer.array(), 0, buffer.length)
        } ?: ""

        return decodedString
    }

    companion object
}
