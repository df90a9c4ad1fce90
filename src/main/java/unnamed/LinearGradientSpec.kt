/*
 * Builds a linear gradient shader sized to the area being drawn, and gives gradient specs value
 * equality and readable text. createShader first turns any start or end coordinate equal to
 * positive infinity into that axis of the given size, then hands the resolved points to the
 * platform shader factory.
 */
package unnamed

import android.graphics.Shader

/**
 * Brush that builds a linear gradient [Shader] for a given size. A start or end
 * coordinate set to positive infinity takes the matching dimension of that size.
 */
internal class LinearGradientSpec(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val start: Offset,
    private val end: Offset,
    private val tileMode: TileMode
) : ShaderFactory() {
    override fun createShader(size: Size): Shader {
        // With a size of 200x100, an end of (inf, inf) resolves to (200, 100). Other values,
        // including negative infinity, pass through as given.
        val startX = if (start.x == Float.POSITIVE_INFINITY) {
            size.width
        } else {
            start.x
        }
        val startY = if (start.y == Float.POSITIVE_INFINITY) {
            size.height
        } else {
            start.y
        }
        val endX = if (end.x == Float.POSITIVE_INFINITY) {
            size.width
        } else {
            end.x
        }
        val endY = if (end.y == Float.POSITIVE_INFINITY) {
            size.height
        } else {
            end.y
        }

        // The resolved endpoints are built on every call, so the same spec can serve areas of
        // different sizes.
        return ActualLinearGradientShaderFactory.create(
            start = Offset(startX, startY),
            end = Offset(endX, endY),
            colors = colors,
            colorStops = stops,
            tileMode = tileMode
        )
    }

    /**
     * Equality compares all five constructor values. It compares the color and stop lists by
     * content, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientSpec) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    /**
     * Hashes the same fields as equals, so equal specs hash alike. Null stops contribute 0.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // Start and end are printed only when isFinite holds for them, so the infinite "far edge"
        // defaults are left out of the text.
        val startValue = if (start.isFinite) "start=$start, " else ""
        val endValue = if (end.isFinite) "end=$end, " else ""
        return "LinearGradient(colors=$colors, stops=$stops, $startValue${endValue}tileMode=$tileMode)"
    }
}
