/*
 * Stores four 15-bit fields at bit offsets 0, 15, 30 and 45 and the flag in bit 63 of one Long.
 * pack combines them with or, and the getters shift and mask them back out. The start and end
 * offsets swap fields 0 and 2 only when the flag is set and the direction isn't Ltr.
 */
package unnamed

/**
 * Packs four 15-bit Int components and a direction flag into one Long
 * using bit shifting.
 */
@JvmInline
value class PackedInts(val packedValue: Long) {

    fun isRtl() = (packedValue and (1L shl 63)) != 0L

    fun getPacked0() = unpackComponent(packedValue, 0)

    fun getPacked1() = unpackComponent(packedValue, 1)

    fun getPacked2() = unpackComponent(packedValue, 2)

    fun getPacked3() = unpackComponent(packedValue, 3)

    fun getStartOffset(direction: LayoutDirection) =
        if (isRtl() && direction != LayoutDirection.Ltr) {
            getPacked2()
        } else {
            getPacked0()
        }

    fun getEndOffset(direction: LayoutDirection) =
        if (isRtl() && direction != LayoutDirection.Ltr) {
            getPacked0()
        } else {
            getPacked2()
        }

    companion object {
        val zeroValue = packedIntsOf(0)

        fun packComponent(value: Int, componentIndex: Int): Long {
            // Masking to the low 15 bits means 0x8001 packs as 1 and negatives lose their sign.
            return (value and 0x7FFF).toLong() shl (componentIndex * 15)
        }

        private fun unpackComponent(packedValue: Long, componentIndex: Int): Int {
            return ((packedValue shr (componentIndex * 15)) and 0x7FFF).toInt()
        }

        fun pack(
            p0: Int,
            p1: Int,
            p2: Int,
            p3: Int,
            rtl: Boolean
        ): Long {
            return packComponent(p0, 0) or packComponent(p1, 1) or packComponent(p2, 2) or
                    packComponent(p3, 3) or (if (rtl) 1L shl 63 else 0L)
        }
    }
}
