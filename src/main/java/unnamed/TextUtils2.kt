package unnamed

/** Kotlin's text functions (kotlin.text.StringsKt) under the name the Java files give them. */
object TextUtils2 {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean = text.contains(other, ignoreCase)
}
