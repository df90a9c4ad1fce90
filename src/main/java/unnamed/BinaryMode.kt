package unnamed

/**
 * Two-state mode stored as an inline [Int]: [OFF] is 0, [ON] is 1.
 */
@JvmInline
value class BinaryMode private constructor(private val binaryMode: Int) {
    /**
     * The private constructor means these two are the only possible values.
     */
    companion object {
        val OFF: BinaryMode = BinaryMode(0)
        val ON: BinaryMode = BinaryMode(1)
    }
}
