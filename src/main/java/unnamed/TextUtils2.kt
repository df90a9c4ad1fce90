package unnamed

/** Kotlin's text functions (kotlin.text.StringsKt) under the name the Java files give them. */
object TextUtils2 {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
