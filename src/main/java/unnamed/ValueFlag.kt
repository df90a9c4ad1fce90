/*
 * Holds an enabled switch and retry count; DEFAULT is off with zero retries.
 */
package unnamed

internal class ValueFlag(val enabled: Boolean, val retries: Int) {
    companion object {
        val DEFAULT = ValueFlag(enabled = false, retries = 0)
    }
}
