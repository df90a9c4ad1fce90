package unnamed

/**
 * Int-backed mode with two values, [Start] and [End].
 */
@JvmInline
public value class IntModes internal constructor(internal val value: Int) {

    /**
     * Start is 0 and End is 1. The internal constructor keeps outside code to these two values.
     */
    public companion object {
        public val Start: IntModes = IntModes(0)

        public val End: IntModes = IntModes(1)
    }
}
