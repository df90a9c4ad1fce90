/*
 * Wraps an Int in an inline value class with an empty companion.
 */
package unnamed

@JvmInline
value class IdentityUtil(val value: Int) {
    companion object
}
