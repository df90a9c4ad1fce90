/*
 * Throws UnsupportedOperationException with the given message; fail returns Nothing, so no caller
 * continues past it.
 */
package unnamed

// The throw of Kotlin's default-argument bridges when a super call passes a handler (MemberResolver).
object UnsupportedCalls {
    @JvmStatic fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
