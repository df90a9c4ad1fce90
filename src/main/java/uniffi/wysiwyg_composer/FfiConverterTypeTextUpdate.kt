/*
 * Converts TextUpdate values to and from a byte buffer with a four-byte tag. Tag 1 is Keep, with
 * no payload. Tag 2 is ReplaceAll, with a sequence of unsigned shorts and two unsigned ints. Tag 3
 * is Select, with two unsigned ints. The replacement HTML travels as UTF-16 code units rather than
 * as a string, and the start and end positions count in those same units.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypeTextUpdate : FfiConverterRustBuffer<TextUpdate> {
    override fun read(buf: ByteBuffer): TextUpdate {
        return when(buf.getInt()) {
            1 -> TextUpdate.Keep
            2 -> TextUpdate.ReplaceAll(
                FfiConverterSequenceUShort.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
                )
            // Select reads start and then end, the same order write uses for them. Both are plain
            // UInts, so swapping them would invert the selection with no error.
            3 -> TextUpdate.Select(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Select always takes 4 + 4 + 4 = 12 bytes. ReplaceAll takes those same 12 bytes plus whatever
     * the unsigned-short sequence reports for its code units.
     */
    override fun allocationSize(value: TextUpdate) = when(value) {
        is TextUpdate.Keep -> 4UL
        is TextUpdate.ReplaceAll -> 4UL + (
                FfiConverterSequenceUShort.allocationSize(value.replacementHtml)
                + FfiConverterUInt.allocationSize(value.startUtf16Codeunit)
                + FfiConverterUInt.allocationSize(value.endUtf16Codeunit)
                )
        is TextUpdate.Select -> 4UL + (
                FfiConverterUInt.allocationSize(value.startUtf16Codeunit)
                + FfiConverterUInt.allocationSize(value.endUtf16Codeunit)
                )
    }

    override fun write(value: TextUpdate, buf: ByteBuffer) {
        when(value) {
            is TextUpdate.Keep -> {
                buf.putInt(1)
                Unit
            }
            is TextUpdate.ReplaceAll -> {
                buf.putInt(2)
                FfiConverterSequenceUShort.write(
                        value.replacementHtml, buf,
                        )
                FfiConverterUInt.write(
                        value.startUtf16Codeunit, buf,
                        )
                FfiConverterUInt.write(
                        value.endUtf16Codeunit, buf,
                        )
            }
            is TextUpdate.Select -> {
                buf.putInt(3)
                FfiConverterUInt.write(
                        value.startUtf16Codeunit, buf,
                        )
                FfiConverterUInt.write(
                        value.endUtf16Codeunit, buf,
                        )
            }
        }
    }
}
