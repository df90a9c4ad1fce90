/*
 * Holds a scale factor with its transform origin and animation spec.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

data class Scale(
    val scale: Float,
    val transformOrigin: TransformOrigin,
    val animationSpec: ScaleAnimationSpec
)
