/*
 * Moves a ComposerUpdate across the boundary as a Long handle, which read and write store as 8
 * bytes, matching allocationSize.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object FfiConverterTypeComposerUpdate: FfiConverter<ComposerUpdate, Long> {
  override fun lower(value: ComposerUpdate): Long {
    // write goes through lower and read goes through lift, so both paths share the same handle
    // form.
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): ComposerUpdate {
    return ComposerUpdate(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): ComposerUpdate {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: ComposerUpdate) = 8uL

  override fun write(value: ComposerUpdate, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
