/*
 * Converts MenuAction values to and from a byte buffer. Each value is a four-byte integer tag
 * followed by any payload: 1 for Keep, 2 for None, and 3 for Suggestion followed by its pattern.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypeMenuAction : FfiConverterRustBuffer<MenuAction> {
    override fun read(buf: ByteBuffer): MenuAction {
        // Any tag outside 1 to 3 throws IllegalStateException through error, so these numbers must
        // stay identical to the ones write puts into the buffer.
        return when(buf.getInt()) {
            1 -> MenuAction.Keep
            2 -> MenuAction.None
            3 -> MenuAction.Suggestion(
                FfiConverterTypeSuggestionPattern.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MenuAction) = when(value) {
        is MenuAction.Keep -> 4UL
        is MenuAction.None -> 4UL
        is MenuAction.Suggestion -> 4UL + (
                FfiConverterTypeSuggestionPattern.allocationSize(value.suggestionPattern)
                )
    }

    override fun write(value: MenuAction, buf: ByteBuffer) {
        when(value) {
            is MenuAction.Keep -> {
                buf.putInt(1)
                Unit
            }
            is MenuAction.None -> {
                buf.putInt(2)
                Unit
            }
            is MenuAction.Suggestion -> {
                buf.putInt(3)
                FfiConverterTypeSuggestionPattern.write(
                        value.suggestionPattern, buf,
                        )
            }
        }
    }
}
