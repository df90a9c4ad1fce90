/*
 * Builds a Compose Color from an ARGB Long or Int and returns its packed bits as a Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color factories (androidx.compose.ui.graphics.ColorKt) under the names the Java files call. */
object ColorUtils {
    @JvmStatic
    fun fromArgbLong(color: Long): Long = Color(color).value.toLong()

    @JvmStatic
    fun fromArgbInt(color: Int): Long = Color(color).value.toLong()
}
