/*
 * Static forwards to the standard library for Java callers. mask and marker are never read, so
 * only ignoreCase decides how case is handled.
 */
package unnamed

/** Kotlin's text functions (kotlin.text.StringsKt) under the name the Java files give them. */
object TextUtils2 {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean = text.contains(other, ignoreCase)
}

/** Kotlin's text functions (kotlin.text.StringsKt) that DigitUtils calls; `mask` and `marker` are the default-argument mask of the lowered call. */
object StringTrimmer {
    @JvmStatic
    fun contains(text: CharSequence, char: Char, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean = text.contains(char, ignoreCase)

    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
        text.indexOf(char, startIndex, ignoreCase)

    @JvmStatic
    fun removeRange(text: CharSequence, startIndex: Int, endIndex: Int): CharSequence = text.removeRange(startIndex, endIndex)
}
