/*
 * Passes a MentionDetector across the boundary as a Long handle, written to and read from the
 * buffer as 8 bytes.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object FfiConverterTypeMentionDetector: FfiConverter<MentionDetector, Long> {
  override fun lower(value: MentionDetector): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): MentionDetector {
    // Builds a new MentionDetector around the handle through the UniffiWithHandle constructor;
    // read lifts whatever Long it finds.
    return MentionDetector(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): MentionDetector {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: MentionDetector) = 8uL

  override fun write(value: MentionDetector, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
