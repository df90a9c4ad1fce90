package unnamed

/**
 * Packed 64-bit color. The lowest 6 bits hold the color space id. For id 0, alpha, red, green and
 * blue are bytes at bits 56, 48, 40 and 32. Otherwise red, green and blue are half floats at bits
 * 48, 32 and 16, and alpha is 10 bits at bit 6.
 */
@JvmInline
value class Color(
    @PublishedApi internal val value: ULong,
) {
    /**
     * The color space of this color, looked up by the id kept in the lowest six bits.
     */
    val colorSpace: ColorSpace
        get() = ColorSpaces.colorSpacesArray[(value and 0x3fu).toInt()]

    /**
     * Converts this color to the given [colorSpace].
     */
    fun convert(colorSpace: ColorSpace): Color {
        // Reinterprets the packed value through a transform between the two color spaces.
        val connector = ColorSpaceTransform.of(this.colorSpace, colorSpace)
        return Color(connector.transform(value))
    }

    /**
     * Returns a color with the given components in this color's color space.
     */
    fun copy(
        alpha: Float = this.alpha(),
        red: Float = this.red(),
        green: Float = this.green(),
        blue: Float = this.blue(),
    ): Color = Color(red, green, blue, alpha, colorSpace)

    /**
     * Returns the red component. Colors with color space id 0 keep it as an 8-bit value,
     * all others as a half float.
     */
    fun red(): Float {
        if ((value and 0x3fu) == 0uL) {
            // Example: byte 0x80 gives 128 / 255 ≈ 0.502.
            return ((value shr 48) and 0xffu).toFloat() / 255.0f
        }
        // toShort() sign-extends the 16 bits, so the exponent is masked back to 16 bits below.
        val bits = ((value shr 48) and 0xffffu).toShort().toInt()
        val sign = bits and 0x8000
        var exponent = (bits and 0xffff) ushr 10 and 0x1f
        val mantissa = bits and 0x3ff
        var outMantissa: Int
        if (exponent == 0) {
            if (mantissa != 0) {
                // Denormal half float
                val denormal = Float.fromBits(mantissa + 0x3f000000) - fp32DenormalFloat
                return if (sign == 0) denormal else -denormal
            }
            exponent = 0
            outMantissa = 0
        } else {
            outMantissa = mantissa shl 13
            if (exponent == 31) {
                // Infinity or NaN
                exponent = 255
                if (outMantissa != 0) {
                    // Setting the top mantissa bit keeps a NaN a NaN after widening.
                    outMantissa = outMantissa or 0x400000
                }
            } else {
                // Rebiases from 15 to 127. Example: half 0x3C00 has exponent 15, becomes 127,
                // decoding to 1.0f.
                exponent += 112
            }
        }
        // sign shl 16 moves half-float bit 15 to float bit 31.
        return Float.fromBits(exponent shl 23 or (sign shl 16) or outMantissa)
    }

    /**
     * Returns the green component. Colors with color space id 0 keep it as an 8-bit value,
     * all others as a half float.
     */
    fun green(): Float {
        if ((value and 0x3fu) == 0uL) {
            return ((value shr 40) and 0xffu).toFloat() / 255.0f
        }
        // Same decoding as red(), reading the half float at bits 32–47.
        val bits = ((value shr 32) and 0xffffu).toShort().toInt()
        val sign = bits and 0x8000
        var exponent = (bits and 0xffff) ushr 10 and 0x1f
        val mantissa = bits and 0x3ff
        var outMantissa: Int
        if (exponent == 0) {
            if (mantissa != 0) {
                // Denormal half float
                val denormal = Float.fromBits(mantissa + 0x3f000000) - fp32DenormalFloat
                return if (sign == 0) denormal else -denormal
            }
            exponent = 0
            outMantissa = 0
        } else {
            outMantissa = mantissa shl 13
            if (exponent == 31) {
                // Infinity or NaN
                exponent = 255
                if (outMantissa != 0) {
                    outMantissa = outMantissa or 0x400000
                }
            } else {
                exponent += 112
            }
        }
        return Float.fromBits(exponent shl 23 or (sign shl 16) or outMantissa)
    }

    /**
     * Returns the blue component. Colors with color space id 0 keep it as an 8-bit value,
     * all others as a half float.
     */
    fun blue(): Float {
        if ((value and 0x3fu) == 0uL) {
            return ((value shr 32) and 0xffu).toFloat() / 255.0f
        }
        // Same decoding as red(), reading the half float at bits 16–31.
        val bits = ((value shr 16) and 0xffffu).toShort().toInt()
        val sign = bits and 0x8000
        var exponent = (bits and 0xffff) ushr 10 and 0x1f
        val mantissa = bits and 0x3ff
        var outMantissa: Int
        if (exponent == 0) {
            if (mantissa != 0) {
                // Denormal half float
                val denormal = Float.fromBits(mantissa + 0x3f000000) - fp32DenormalFloat
                return if (sign == 0) denormal else -denormal
            }
            exponent = 0
            outMantissa = 0
        } else {
            outMantissa = mantissa shl 13
            if (exponent == 31) {
                // Infinity or NaN
                exponent = 255
                if (outMantissa != 0) {
                    outMantissa = outMantissa or 0x400000
                }
            } else {
                exponent += 112
            }
        }
        return Float.fromBits(exponent shl 23 or (sign shl 16) or outMantissa)
    }

    /**
     * Returns the alpha component, stored as 8 bits for color space id 0 and as 10 bits otherwise.
     */
    fun alpha(): Float {
        val component: Float
        val maxValue: Float
        if ((value and 0x3fu) == 0uL) {
            component = ((value shr 56) and 0xffu).toFloat()
            maxValue = 255.0f
        } else {
            // Example: 1023 decodes to 1.0 and 512 to about 0.5.
            component = ((value shr 6) and 0x3ffu).toFloat()
            maxValue = 1023.0f
        }
        return component / maxValue
    }

    override fun toString(): String {
        return "Color(" + red() + ", " + green() + ", " + blue() + ", " + alpha() + ", " + colorSpace.name + ")"
    }

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0)
        val Unspecified = Color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Unspecified)
    }
}
