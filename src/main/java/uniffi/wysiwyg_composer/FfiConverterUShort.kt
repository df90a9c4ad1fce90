/*
 * Maps a Kotlin UShort to a signed Short with the same bits, taking 2 bytes in a buffer. For
 * example, 65535 lowers to -1 and reads back as 65535.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterUShort : FfiConverter<UShort, Short> {
    override fun lift(value: Short): UShort {
        return value.toUShort()
    }

    override fun allocationSize(value: UShort) = 2UL

    override fun lower(value: UShort): Short = value.toShort()

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }

    override fun read(buf: ByteBuffer): UShort = lift(buf.getShort())
}
