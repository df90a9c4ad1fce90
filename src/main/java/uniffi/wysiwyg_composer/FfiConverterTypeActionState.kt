/*
 * Converts an ActionState enum to and from a 4-byte integer in a ByteBuffer, numbered from 1 by
 * ordinal.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

import unnamed.Logger

public object FfiConverterTypeActionState : FfiConverterRustBuffer<ActionState> {
  override fun read(buf: ByteBuffer): ActionState? = try {
      // Wire value 1 maps to index 0; an out-of-range value, such as 0, throws and is logged,
      // returning null.
      ActionState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      Logger.e("invalid enum value, something is very wrong!!", e)
      null
    }

  override fun allocationSize(value: ActionState) = 4uL

  override fun write(value: ActionState, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
