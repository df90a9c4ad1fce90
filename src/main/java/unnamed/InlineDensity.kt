/*
 * Packs a density and a font scale into one Long by their raw Float bits and unpacks them with
 * shifts and masks, so the pair travels as a single primitive value.
 */
package unnamed

@JvmInline
value class InlineDensity(val packedValue: Long) {

    // Density in the high 32 bits, font scale in the low 32 bits.
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    constructor(density: j26) : this(density.getDensity(), density.m1())

    val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val fontScale: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String {
        return "InlineDensity(density=$density, fontScale=$fontScale)"
    }

    companion object {
        /**
         * Both halves are NaN, so compare against this by packedValue rather than by the floats.
         */
        val Unspecified: InlineDensity = InlineDensity(Float.NaN, Float.NaN)
    }
}
