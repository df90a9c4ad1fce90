package unnamed

// Part 6 (M-R Java files, session 3): library members under the names the Java files of unnamed/ call them by.

// The throw of Kotlin's default-argument bridges when a super call passes a handler (MemberResolver).
object UnsupportedCalls {
    @JvmStatic fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
