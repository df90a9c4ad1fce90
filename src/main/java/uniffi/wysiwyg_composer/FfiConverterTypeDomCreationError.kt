/*
 * Encodes DomCreationException variants as a 4-byte integer code: 1 for HtmlParseException and 2
 * for MarkdownParseException. Neither variant carries fields, so each known value takes exactly 4
 * bytes.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

import unnamed.Errors
import unnamed.Reporter

public object FfiConverterTypeDomCreationError : FfiConverterRustBuffer<DomCreationException> {
    override fun read(buf: ByteBuffer): DomCreationException? {
        // Any other code, such as 0 or 3, is reported and yields null instead of an exception
        // object.
        return when(buf.getInt()) {
            1 -> DomCreationException.HtmlParseException()
            2 -> DomCreationException.MarkdownParseException()
            else -> {
                Reporter.report("invalid error enum value, something is very wrong!!")
                null
            }
        }
    }

    /**
     * Both known variants need only the 4-byte code; any other subclass goes to Errors.fail() and
     * gets size 0.
     */
    override fun allocationSize(value: DomCreationException) = when(value) {
        is DomCreationException.HtmlParseException -> 4uL
        is DomCreationException.MarkdownParseException -> 4uL
        else -> {
            Errors.fail()
            0uL
        }
    }

    override fun write(value: DomCreationException, buf: ByteBuffer) {
        when(value) {
            is DomCreationException.HtmlParseException -> buf.putInt(1)
            is DomCreationException.MarkdownParseException -> buf.putInt(2)
            else -> {
                // For a subclass other than the two known ones, no code is written to the buffer.
                Errors.fail()
                return
            }
        }
        Unit
    }
}
