/*
 * Maps a Kotlin UInt to a signed Int with the same bits, taking 4 bytes in a buffer. For example,
 * 4294967295u lowers to -1 and lifts back unchanged.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt {
        return value.toUInt()
    }

    override fun allocationSize(value: UInt) = 4UL

    override fun lower(value: UInt): Int = value.toInt()

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())
}
