/*
 * Holds the data for drawing an avatar and lazily derives a one-character initial from name, then
 * fallbackName, then "#"; toString reports only whether name and url are present, not their text.
 */
package unnamed

import java.util.Locale

data class AvatarData(
    val fallbackName: String,
    val name: String?,
    val url: String? = null,
    val size: SenderType
) {

    val initials: String by lazy { computeInitials(this) }

    override fun toString(): String {
        return "AvatarData(size=$size, hasName=${name != null}, hasUrl=${url != null})"
    }

    companion object {
        /**
         * Вычисляет инициалы из имени
         */
        private fun computeInitials(avatar: AvatarData): String {
            // A blank name falls through to fallbackName, and a fallbackName that is blank or
            // starts with "!" falls through to "#", so source is never empty.
            var source =
                (avatar.name?.takeIf { it.isNotBlank() }
                    ?: avatar.fallbackName.takeIf { !it.startsWith("!") && it.isNotBlank() }
                    ?: "#")
            val first = source[0]
            // A leading '@', '#' or '+' is skipped only when more characters follow, so "@anna"
            // yields "A" while a lone "#" stays "#".
            val start =
                when {
                    (first == '@' || first == '#' || first == '+') && source.length > 1 -> 1
                    else -> 0
                }
            val maybePrefix = source[start]
            val startNext =
                when {
                    source.length >= 2 && ((0x200e == maybePrefix.code)) -> start + 1
                    else -> start
                }
            // Takes two chars when they form a UTF-16 surrogate pair, so a supplementary character
            // is not split in half.
            val end =
                when {
                    ((0xd800 <= source[startNext].code) && (source[startNext].code < 0xdc00)) &&
                            (source.length > (startNext + 1)) &&
                            ((0xdc00 <= source[startNext + 1].code) && (source[startNext + 1].code < 0xe000)) -> startNext + 2
                    else -> startNext + 1
                }
            return source.substring(startNext, end).uppercase(Locale.ROOT)
        }
    }

}
