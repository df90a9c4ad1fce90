/*
 * Converts MenuState values to and from a byte buffer as a four-byte tag. Tag 1 is Keep, with
 * nothing after it, and tag 2 is Update, followed by its map of action states.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypeMenuState : FfiConverterRustBuffer<MenuState> {
    override fun read(buf: ByteBuffer): MenuState {
        return when(buf.getInt()) {
            1 -> MenuState.Keep
            2 -> MenuState.Update(
                FfiConverterMapTypeComposerActionTypeActionState.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Keep takes only its 4 tag bytes, while Update adds the map's own size. This way the total
     * equals exactly what write puts into the buffer.
     */
    override fun allocationSize(value: MenuState) = when(value) {
        is MenuState.Keep -> 4UL
        is MenuState.Update -> 4UL + (
                FfiConverterMapTypeComposerActionTypeActionState.allocationSize(value.actionStates)
                )
    }

    override fun write(value: MenuState, buf: ByteBuffer) {
        when(value) {
            is MenuState.Keep -> {
                buf.putInt(1)
                Unit
            }
            is MenuState.Update -> {
                buf.putInt(2)
                FfiConverterMapTypeComposerActionTypeActionState.write(
                        value.actionStates, buf,
                        )
            }
        }
    }
}
