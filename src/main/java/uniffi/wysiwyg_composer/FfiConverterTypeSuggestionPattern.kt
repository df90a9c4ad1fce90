/*
 * Serializes a SuggestionPattern as its key, its text, and then two unsigned ints for start and
 * end, handing each field to its own converter. The key is itself a tagged value, so the record's
 * size depends on whether the key is Custom. Read, write and allocationSize must keep this same
 * field order.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypeSuggestionPattern: FfiConverterRustBuffer<SuggestionPattern> {
    override fun read(buf: ByteBuffer): SuggestionPattern {
        return SuggestionPattern(
            FfiConverterTypePatternKey.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: SuggestionPattern) = (
            FfiConverterTypePatternKey.allocationSize(value.key)
            + FfiConverterString.allocationSize(value.text)
            + FfiConverterUInt.allocationSize(value.start)
            + FfiConverterUInt.allocationSize(value.end)
    )

    override fun write(value: SuggestionPattern, buf: ByteBuffer) {
        FfiConverterTypePatternKey.write(value.key, buf)
        FfiConverterString.write(value.text, buf)
        FfiConverterUInt.write(value.start, buf)
        FfiConverterUInt.write(value.end, buf)
    }
}
