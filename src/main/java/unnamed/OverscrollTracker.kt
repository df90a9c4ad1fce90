/*
 * Accumulates pointer drag deltas and, once travel reaches a threshold, returns the part of the
 * offset beyond it; below the threshold it returns Offset.Unspecified. The offset persists across
 * calls and is not cleared on crossing, so callers must call reset themselves.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class OverscrollTracker(val orientation: Orientation?, initialOffset: Offset) {
    private var offset = initialOffset

    /**
     * Any non-horizontal orientation, including null, is treated as vertical here.
     */
    private fun crossAxis(offset: Offset) = if (orientation == Orientation.Horizontal) offset.y() else offset.x()

    private fun mainAxis(offset: Offset) = if (orientation == Orientation.Horizontal) offset.x() else offset.y()

    fun accumulate(change: PointerChange, threshold: Float): Offset {
        offset += change.position - change.previousPosition
        // With no orientation, the full drag distance counts in every direction.
        val overScrollAmount = if (orientation == null) offset.distance() else abs(mainAxis(offset))

        return if (overScrollAmount >= threshold) {
            computeRemainder(threshold)
        } else {
            Offset.Unspecified
        }
    }

    private fun computeRemainder(threshold: Float): Offset {
        if (orientation == null) {
            // Shortens the vector by threshold along its own direction, e.g. (30, 40) with
            // threshold 20 gives (18, 24).
            return offset - (offset / offset.distance()) * threshold
        }
        val mainActualOffset = mainAxis(offset)
        // For a horizontal offset of (30, 5) and threshold 20, this gives 10, so the result is
        // (10, 5); the cross axis passes through unchanged.
        val mainOverThreshold = mainActualOffset - sign(mainActualOffset) * threshold
        val crossFree = crossAxis(offset)

        return if (orientation == Orientation.Horizontal) {
            Offset(mainOverThreshold, crossFree)
        } else {
            Offset(crossFree, mainOverThreshold)
        }
    }

    fun reset() {
        offset = Offset.Zero
    }
}
