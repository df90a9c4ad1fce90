/*
 * Wraps an Int as its own inline type, with five predefined kinds numbered 0 to 4.
 */
package unnamed

@JvmInline
value class EventKind(val value: Int) {
    companion object {
        val KIND_A: EventKind = EventKind(0)
        val KIND_B: EventKind = EventKind(1)
        val KIND_C: EventKind = EventKind(2)
        val KIND_D: EventKind = EventKind(3)
        val KIND_E: EventKind = EventKind(4)
    }
}
