package unnamed

@JvmInline
value class Options(val value: Long) : Comparable<Options> {
    // Values are compared as unsigned 64-bit numbers
    override fun compareTo(other: Options): Int {
        return this.value.toULong().compareTo(other.value.toULong())
    }

    override fun toString(): String {
        // Prints the value as unsigned, so -1 shows as 18446744073709551615.
        return this.value.toULong().toString(10)
    }

    companion object
}
