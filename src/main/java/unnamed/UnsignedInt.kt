/*
 * Wraps an Int read as unsigned for ordering and text.
 */
package unnamed

@JvmInline
value class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {

    companion object

    override fun compareTo(other: UnsignedInt) =
        UnsignedMath.compareUnsignedInt(this.value, other.value)

    /**
     * For example, -1 prints as 4294967295.
     */
    override fun toString() = value.toUInt().toString()

}
