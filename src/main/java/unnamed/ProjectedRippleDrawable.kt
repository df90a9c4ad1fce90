/*
 * A RippleDrawable whose ripple color and radius are set from outside; it caches the last applied
 * values, so repeated calls with the same value skip the platform setters. It starts with a black
 * color, no content layer, and a ColorDrawable mask only when maskOnly is true. It reports itself
 * as projected solely inside getDirtyBounds, and only for the unmasked variant.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

class ProjectedRippleDrawable(
    @JvmField
    val maskOnly: Boolean
) : RippleDrawable(
    ColorStateList.valueOf(0xFF000000.toInt()),
    null,
    if (maskOnly) ColorDrawable(-0x1) else null
) {

    private var radius: Int? = null

    private var projected = false
    private var currentColor: Offset2? = null

    override fun isProjected(): Boolean = projected

    /**
     * Only caps alpha at 1; values below zero pass through unchanged.
     */
    private fun withAlpha(color: Offset2, maxAlpha: Float): Offset2 {
        return color.copy(alpha = maxAlpha.coerceAtMost(1f))
    }

    fun applyColor(color: Offset2, maxAlpha: Float) {
        val next = withAlpha(color, maxAlpha)
        val current = currentColor
        if (current == null || current != next) {
            currentColor = next
            val colorInt = next.toColorInt()
            setColor(ColorStateList.valueOf(colorInt))
        }
    }

    /**
     * radius starts as null, so the first call always applies.
     */
    fun setRippleRadius(newRadius: Int) {
        if (radius == null || radius != newRadius) {
            radius = newRadius
            RadiusSetter.setRadius(this, newRadius)
        }
    }

    override fun getDirtyBounds(): Rect {
        // reported as projected only while the bounds are computed, and only without a mask
        if (!maskOnly) {
            projected = true
        }
        val bounds = super.getDirtyBounds()
        projected = false
        return bounds
    }

    object RadiusSetter {

        fun setRadius(drawable: RippleDrawable, radius: Int) {
            drawable.radius = radius
        }
    }
}
