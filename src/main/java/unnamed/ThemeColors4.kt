/*
 * Holds primary and secondary colors for a light and a dark theme. The accessors pick the light or
 * dark color from the flag they are given, and copy builds a new instance field by field. equals
 * and hashCode compare all four colors, so instances with the same colors are equal and hash the
 * same.
 */
package unnamed

class ThemeColors4(
    val lightPrimary: Color,
    val lightSecondary: Color,
    val darkPrimary: Color,
    val darkSecondary: Color
) {

    fun primary(isLight: Boolean): Color {
        return if (isLight) {
            lightPrimary
        } else {
            darkPrimary
        }
    }


    fun secondary(isLight: Boolean): Color {
        return if (isLight) {
            lightSecondary
        } else {
            darkSecondary
        }
    }

    /**
     * Each argument is checked on its own, so one call can replace some colors and keep the rest.
     */
    fun copy(
        lightPrimary: Color,
        lightSecondary: Color,
        darkPrimary: Color,
        darkSecondary: Color
    ): ThemeColors4 {
        // a packed value of 16 means no color was given, so the current one is kept
        return ThemeColors4(
            if (lightPrimary.value != 16UL) lightPrimary else this.lightPrimary,
            if (lightSecondary.value != 16UL) lightSecondary else this.lightSecondary,
            if (darkPrimary.value != 16UL) darkPrimary else this.darkPrimary,
            if (darkSecondary.value != 16UL) darkSecondary else this.darkSecondary
        )
    }

    /**
     * Color equality decides the result, and all four fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ThemeColors4) return false
        if (lightPrimary != other.lightPrimary) return false
        if (lightSecondary != other.lightSecondary) return false
        if (darkPrimary != other.darkPrimary) return false
        if (darkSecondary != other.darkSecondary) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are combined in a fixed order with factor 31, so swapping the light and dark
        // colors usually gives a different hash.
        var result = lightPrimary.hashCode()
        result = result * 31 + lightSecondary.hashCode()
        result = result * 31 + darkPrimary.hashCode()
        result = result * 31 + darkSecondary.hashCode()
        return result
    }
}
