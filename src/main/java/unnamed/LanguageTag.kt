/*
 * Wraps a Locale, and compares, hashes and prints each instance by the tag LocaleUtils derives
 * from it. Two locales that give the same tag are therefore equal.
 */
package unnamed

import java.util.Locale

class LanguageTag(
    val locale: Locale
) {

    constructor(tag: String) : this(localeParser().parse(tag))

    val tag: String get() = LocaleUtils.toTag(locale)

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LanguageTag) return false
        if (this === other) return true
        return (tag == other.tag)
    }

    override fun hashCode(): Int = tag.hashCode()

    override fun toString(): String = tag

    companion object
}
