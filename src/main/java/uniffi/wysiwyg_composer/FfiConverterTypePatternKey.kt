/*
 * Converts PatternKey values to and from a byte buffer as a four-byte tag, and only Custom is
 * followed by a string payload. The tags are At 1, Hash 2, Slash 3, Custom 4 and Colon 5. Colon
 * comes after Custom in every branch, yet keeps tag 5. Read and write must keep these same numbers
 * for a value to decode as the variant it was written as.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypePatternKey : FfiConverterRustBuffer<PatternKey> {
    override fun read(buf: ByteBuffer): PatternKey {
        return when(buf.getInt()) {
            1 -> PatternKey.At
            2 -> PatternKey.Hash
            3 -> PatternKey.Slash
            4 -> PatternKey.Custom(
                FfiConverterString.read(buf),
                )
            5 -> PatternKey.Colon
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Only Custom has a variable size: 4 tag bytes plus whatever FfiConverterString reports for
     * v1. The other four variants take exactly 4 bytes each.
     */
    override fun allocationSize(value: PatternKey) = when(value) {
        is PatternKey.At -> 4UL
        is PatternKey.Hash -> 4UL
        is PatternKey.Slash -> 4UL
        is PatternKey.Custom -> 4UL + (
                FfiConverterString.allocationSize(value.v1)
                )
        is PatternKey.Colon -> 4UL
    }

    override fun write(value: PatternKey, buf: ByteBuffer) {
        when(value) {
            is PatternKey.At -> {
                buf.putInt(1)
                Unit
            }
            is PatternKey.Hash -> {
                buf.putInt(2)
                Unit
            }
            is PatternKey.Slash -> {
                buf.putInt(3)
                Unit
            }
            is PatternKey.Custom -> {
                buf.putInt(4)
                FfiConverterString.write(
                        value.v1, buf,
                        )
            }
            is PatternKey.Colon -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
