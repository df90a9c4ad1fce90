/*
 * Wraps an Int as a typed status kind, with named constants for the values 0 through 3.
 */
package unnamed

@JvmInline
value class StatusCode(val value: Int) {

    companion object {
        val KIND_ZERO: StatusCode = StatusCode(0)
        val KIND_ONE: StatusCode = StatusCode(1)
        val KIND_TWO: StatusCode = StatusCode(2)
        val KIND_THREE: StatusCode = StatusCode(3)
    }
}
