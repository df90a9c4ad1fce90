/*
 * Maps ComposerAction enum values to 4-byte integers equal to ordinal plus one, and back again.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

import unnamed.Logger

public object FfiConverterTypeComposerAction : FfiConverterRustBuffer<ComposerAction> {
  override fun read(buf: ByteBuffer): ComposerAction? = try {
      // A wire value outside 1 through the variant count gives an index out of range, which is
      // logged and turned into null.
      ComposerAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      Logger.e("invalid enum value, something is very wrong!!", e)
      null
    }

  override fun allocationSize(value: ComposerAction) = 4uL

  override fun write(value: ComposerAction, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
