/*
 * Stores a width and height as Dp floats packed into one Long, with width bits in the upper half
 * and height bits in the lower half.
 */
package unnamed

inline class DpSize(val packedValue: Long) {

    val width: Dp
        get() = Dp(Float.fromBits((packedValue shr 32).toInt()))

    val height: Dp
        get() = Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))

    fun copy(
        width: Dp = this.width,
        height: Dp = this.height
    ): DpSize = ((width.value.toRawBits().toLong() shl 32) or
        (height.value.toRawBits().toLong() and 0xffffffffL)).let(::DpSize)

    override fun toString(): String = when (packedValue) {
        Unspecified.packedValue -> "DpSize.Unspecified"
        else -> "${width.toString()} x ${height.toString()}"
    }

    companion object {

        val Zero = 0L.let(::DpSize)

        // Both halves hold the bits of a NaN float
        val Unspecified = 9205357640488583168L.let(::DpSize)
    }
}
