/*
 * startsWith forwards to the standard library and ignores mask and marker, so only ignoreCase
 * changes the match.
 */
package unnamed

/** Kotlin's string functions (kotlin.text.StringsKt) under the name the Java files give them; `mask` and `marker` are the default-argument mask of the lowered call. */
object StringSearch {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun toStringRange(chars: CharArray, startIndex: Int, endIndex: Int): String = chars.concatToString(startIndex, endIndex)
}
