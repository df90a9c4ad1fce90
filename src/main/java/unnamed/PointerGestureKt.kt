package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

/** Whether [secondDown] lies within the minimum touch target size of [firstUp]. */
private fun PointerInputScope.withinTouchSlop(firstUp: PointerInputChange, secondDown: PointerInputChange): Boolean {
    // Both axes must be strictly under the target size, so a second tap offset along only one axis
    // still fails.
    val slop = viewConfiguration.minimumTouchTargetSize.toSize()
    val delta = secondDown.position - firstUp.position
    return abs(delta.x) < slop.width && abs(delta.y) < slop.height
}

/**
 * Waits for a second down after [firstUp] within the double-tap timeout, skipping downs
 * that come earlier than the double-tap minimum time. Returns null on timeout.
 */
private suspend fun AwaitPointerEventScope.awaitFlingSettle(firstUp: PointerInputChange): PointerInputChange? =
    withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
        // Downs earlier than this are skipped, but the wait continues within the same timeout.
        val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
        var change: PointerInputChange
        do {
            // A down already consumed by another handler is not counted as a second tap.
            change = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Main)
        } while (change.uptimeMillis < minUptime)
        change
    }

/** Converts a vertical distance into a scale factor capped to 0.1..2. */
private fun toScaleFactor(zoom: Float): Float =
    (1f + 0.004f * (zoom)).coerceIn(0.1f, 2f)

/** Calculates the scale factor from a change's vertical movement. */
private fun velocityScaleOf(initialChange: PointerInputChange): Float =
    toScaleFactor(initialChange.positionChange().y)

/**
 * Consumes pointer events until no pointer is pressed anymore.
 */
private suspend fun AwaitPointerEventScope.awaitPointerRelease() {
    do {
        val event = awaitPointerEvent()
        // Everything is consumed so other detectors do not act on the rest of a pointer stream
        // after a long press.
        event.changes.fastForEach { it.consume() }
    } while (event.changes.fastAny { it.pressed })
}

/**
 * Detects taps, long presses, double taps and a double-tap-and-drag zoom.
 * Dragging vertically after the second down reports [ZoomEvent]s until the pointer is released.
 */
internal suspend fun PointerInputScope.detectFlingGesture(
    onDown: (Offset) -> Unit,
    onTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onDoubleTap: (Offset) -> Unit,
    onZoom: (ZoomEvent) -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown()
        down.consume()
        onDown(down.position)
        // Without a long-press handler, the timeout is so large that the long-press branch never
        // fires in practice.
        val longPressTimeout = if (onLongPress != null) viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2
        var upOrCancel: PointerInputChange? = null
        try {
            // This yields null when the pointer is cancelled rather than lifted.
            upOrCancel = withTimeout(longPressTimeout) { waitForUpOrCancellation() }
            upOrCancel?.consume()
        } catch (_: PointerEventTimeoutCancellationException) {
            onLongPress?.invoke(down.position)
            awaitPointerRelease()
        }
        // This covers both a cancelled first press and a long press: neither can start a tap or
        // double tap.
        if (upOrCancel == null) return@awaitEachGesture

        val secondDown = awaitFlingSettle(upOrCancel)
        // The mark is taken once the second down arrives, so the double-tap window below is
        // counted from it.
        val secondDownMark = TimeSource.Monotonic.markNow()
        secondDown?.consume()
        if (secondDown == null) {
            onTap?.invoke(upOrCancel.position)
            return@awaitEachGesture
        }
        // A second down too far from the first up ends the gesture with no callback at all, not
        // even onTap.
        if (!withinTouchSlop(upOrCancel, secondDown)) return@awaitEachGesture

        // The first zoom step uses only the distance past the slop.
        val drag = awaitVerticalTouchSlopOrCancellation(secondDown.id) { change, overSlop ->
            onZoom(ZoomEvent.Zooming(secondDown.position, toScaleFactor(overSlop)))
            change.consume()
        }
        // The value is null when the pointer lifts or is consumed before crossing the vertical
        // slop.
        if (drag == null) {
            // No drag followed the second down: treat a quick release as a double tap.
            if (secondDownMark.elapsedNow() < viewConfiguration.doubleTapTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)) {
                onDoubleTap(secondDown.position)
            }
            return@awaitEachGesture
        }
        // Each step scales by that event's own y movement, not a running total: +50 px gives 1.2,
        // +300 px is capped at 2, and -300 px is capped at 0.1.
        verticalDrag(secondDown.id) { change ->
            onZoom(ZoomEvent.Zooming(secondDown.position, velocityScaleOf(change)))
            change.consume()
        }
        // QuickZoomStopped is sent whether the drag ended by release or cancellation.
        onZoom(ZoomEvent.QuickZoomStopped)
    }
}
