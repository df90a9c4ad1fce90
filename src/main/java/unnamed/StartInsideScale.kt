package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import kotlin.math.min

/**
 * The [Matrix] is configured so that the image is scaled down to fit inside the given rect,
 * but never scaled up, and its top-left corner is placed at the rect's top-left corner.
 */
internal class StartInsideScale : BaseScaleType() {
    override fun applyScale(
        matrix: Matrix,
        rect: Rect,
        outWidth: Int,
        outHeight: Int,
        viewWidth: Float,
        viewHeight: Float,
        widthScale: Float,
        heightScale: Float
    ) {
        // Uses the smaller axis scale so the whole image fits, capped at 1 so it is never
        // enlarged. Example: widthScale 0.5, heightScale 2 gives 0.5; 3 and 2 give 1.
        val scale = min(widthScale, heightScale).coerceAtMost(1f)
        val dx = rect.left.toFloat()
        val dy = rect.top.toFloat()
        matrix.setScale(scale, scale)
        // Translation comes after scaling, so the rect's corner offset is not scaled. Offsets are
        // rounded to whole pixels.
        matrix.postTranslate(Math.round(dx).toFloat(), Math.round(dy).toFloat())
    }

    override fun toString() = "start_inside"

    companion object {
        /**
         * The type holds no state, so one shared instance serves every caller.
         */
        private val INSTANCE: ScaleType = StartInsideScale()

        fun getInstance(): ScaleType = INSTANCE
    }
}
