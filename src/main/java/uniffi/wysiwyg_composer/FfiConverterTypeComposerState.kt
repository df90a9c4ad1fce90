/*
 * Serializes a ComposerState as a UShort sequence for html, then start and end as UInt values, in
 * one fixed order for read, write and size.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object FfiConverterTypeComposerState: FfiConverterRustBuffer<ComposerState> {
  override fun read(buf: ByteBuffer): ComposerState {
    // The order must match write: html, then start, then end; a mismatch would read the positions
    // from the wrong bytes.
    return ComposerState(
            FfiConverterSequenceUShort.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
    )
  }

  /**
   * The total is the sum of the three field sizes, so the buffer holds all of them.
   */
  override fun allocationSize(value: ComposerState) = (
            FfiConverterSequenceUShort.allocationSize(value.html) +
            FfiConverterUInt.allocationSize(value.start) +
            FfiConverterUInt.allocationSize(value.end) 
  )

  override fun write(value: ComposerState, buf: ByteBuffer) {
            FfiConverterSequenceUShort.write(value.html, buf)
            FfiConverterUInt.write(value.start, buf)
            FfiConverterUInt.write(value.end, buf)
  }
}
