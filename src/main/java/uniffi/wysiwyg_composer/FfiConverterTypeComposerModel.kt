/*
 * Passes a ComposerModel across the boundary as a Long handle, stored in a buffer as 8 bytes.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object FfiConverterTypeComposerModel: FfiConverter<ComposerModel, Long> {
  override fun lower(value: ComposerModel): Long {
    // The handle comes from uniffiCloneHandle, not from reading a field directly.
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): ComposerModel {
    // Wraps an incoming handle in a new ComposerModel through the UniffiWithHandle constructor.
    return ComposerModel(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): ComposerModel {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: ComposerModel) = 8uL

  override fun write(value: ComposerModel, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
