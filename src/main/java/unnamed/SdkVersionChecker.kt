/*
 * A single query that takes an API level as an Int and answers yes or no.
 */
package unnamed

/** Whether the device runs at least a given Android API level. */
interface SdkVersionChecker {
    fun isAtLeast(version: Int): Boolean
}
