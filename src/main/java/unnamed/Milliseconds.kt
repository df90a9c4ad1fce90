/*
 * An open wrapper whose value() returns the Long unchanged.
 */
package unnamed

/** A count of milliseconds; TimeStamp parcels it as one long. */
open class Milliseconds(private val value: Long) {
    fun value(): Long = value
}
