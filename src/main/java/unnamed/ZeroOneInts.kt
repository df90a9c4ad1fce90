/*
 * Inline wrapper around an Int, with predefined ZERO and ONE instances.
 */
package unnamed

@JvmInline
value class ZeroOneInts(val value: Int) {
    companion object {
        val ZERO: ZeroOneInts = ZeroOneInts(0)
        val ONE: ZeroOneInts = ZeroOneInts(1)
    }
}
