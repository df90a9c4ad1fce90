/*
 * An Int bitmask in which each named flag is one bit and combinations are bitwise unions.
 */
package unnamed

/**
 * A set of bit flags stored in an [Int].
 */
@JvmInline
value class FlagSet(val value: Int) {
    /**
     * This is true if any bit of flag is set here. For example, value 4 tested against FLAGS_4_8
     * (12) gives true. NO_FLAGS always gives false.
     */
    fun hasFlag(flag: FlagSet) = flag.value != 0 && (value and flag.value) != 0
    fun union(additionalFlag: FlagSet): FlagSet = FlagSet(value or additionalFlag.value)
    fun remove(flagToRemove: FlagSet): FlagSet = FlagSet(value and flagToRemove.value.inv())
    fun isEmpty() = value == 0
    /**
     * The check is value and 3 != 0, so either flag alone is enough.
     */
    fun hasFlag1Or2() = hasFlag(FLAG_1.union(FLAG_2))

    companion object {
        /** No flags set */
        val NO_FLAGS = FlagSet(0)

        val FLAG_1 = FlagSet(1)
        val FLAG_2 = FlagSet(1 shl 1)
        val FLAG_4 = FlagSet(1 shl 2)
        val FLAG_8 = FlagSet(1 shl 3)

        private val FLAGS_4_8 = FLAG_4.union(FLAG_8)
        val FLAG_16 = FlagSet(1 shl 4)
        val FLAG_32 = FlagSet(1 shl 5)

        val ALL_FLAGS = FLAG_1.union(FLAG_2).union(FLAGS_4_8).union(FLAG_16).union(FLAG_32)
    }
}
