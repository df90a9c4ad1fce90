/*
 * Applies a minimum width and height to a Compose layout node, where a NaN Dp means no minimum on
 * that axis. During measurement, the Dp minimum replaces the parent's minimum only when that
 * minimum is zero, and it is clamped to the parent's maximum before the child is measured. The
 * child is then placed at the origin at its own measured size. All four intrinsic queries return
 * the child's intrinsic size raised to the same minimum, so parents that ask for intrinsics see
 * the same floor.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class MinSizeModifier(
    var minWidth: Dp,
    var minHeight: Dp,
) : Modifier.Node(), LayoutModifierNode {

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable, width: Int
    ): Int {
        val intrinsicHeight = measurable.maxIntrinsicHeight(width)
        // A NaN minimum resolves to 0, so the child's value passes through unchanged; e.g. a 30px
        // child against a 48px minimum reports 48.
        val resolvedMinHeight = if (minHeight.value.isNaN()) 0 else minHeight.roundToPx()

        return if (intrinsicHeight < resolvedMinHeight) {
            resolvedMinHeight
        } else {
            intrinsicHeight
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable, height: Int
    ): Int {
        val intrinsicWidth = measurable.maxIntrinsicWidth(height)
        val resolvedMinWidth = if (minWidth.value.isNaN()) 0 else minWidth.roundToPx()

        return if (intrinsicWidth < resolvedMinWidth) {
            resolvedMinWidth
        } else {
            intrinsicWidth
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable, constraints: Constraints
    ): MeasureResult {
        // The Dp minimum is used only when the parent's minWidth is 0, so a non-zero parent
        // minimum wins even when it is smaller. coerceIn keeps it within 0..maxWidth, e.g. 48px
        // against maxWidth 40 becomes 40, so min never exceeds max.
        val minimumWidth = if (!minWidth.value.isNaN() && constraints.minWidth == 0) {
            minWidth.roundToPx().coerceIn(0, constraints.maxWidth)
        } else {
            constraints.minWidth
        }
        val maximumWidth = constraints.maxWidth
        val minimumHeight = if (!minHeight.value.isNaN() && constraints.minHeight == 0) {
            minHeight.roundToPx().coerceIn(0, constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        val maximumHeight = constraints.maxHeight
        val placeable = measurable.measure(
            Constraints(
                minWidth = minimumWidth,
                maxWidth = maximumWidth,
                minHeight = minimumHeight,
                maxHeight = maximumHeight,
            )
        )
        // This node takes the child's measured size as its own, so it adds no space around the
        // child.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable, height: Int
    ): Int {
        val intrinsicWidth = measurable.minIntrinsicWidth(height)
        val resolvedMinWidth = if (minWidth.value.isNaN()) 0 else minWidth.roundToPx()

        return if (intrinsicWidth < resolvedMinWidth) {
            resolvedMinWidth
        } else {
            intrinsicWidth
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable, width: Int
    ): Int {
        val intrinsicHeight = measurable.minIntrinsicHeight(width)
        val resolvedMinHeight = if (minHeight.value.isNaN()) 0 else minHeight.roundToPx()

        return if (intrinsicHeight < resolvedMinHeight) {
            resolvedMinHeight
        } else {
            intrinsicHeight
        }
    }
}
