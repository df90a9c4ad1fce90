/*
 * Pointer-input helpers for text selection and dragging. detectDragGesturesWithHandler runs once
 * per gesture. On the first down, an unconsumed mouse event with valid buttons goes to
 * consumeUntilDragged, which picks a selection adjustment from a click counter kept across
 * gestures. Other non-mouse input goes to handleDragCancellation, which reports drag start, moves,
 * stop or cancel to a PlaybackCallback. Both paths consume the still-pressed changes when their
 * timeout block completes. observePointerStop separately reports, on the Initial pass, whether
 * each event is not purely mouse input.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.util.fastForEach
import kotlinx.coroutines.CancellationException

// Waits on the main pass until every change of an event is up, then returns that event.
private suspend fun AwaitPointerEventScope.awaitAllPointersUp(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.all { VelocityTrackers.isUp(it) })
    return event
}

/**
 * Determine if the change is within the [viewConfiguration]s touch slop.
 */
private fun isWithinTouchSlop(
    viewConfiguration: ViewConfiguration,
    firstChange: PointerInputChange,
    secondChange: PointerInputChange
): Boolean {
    // The slop is looked up for the pointer type of the first change, so touch and mouse can get
    // different thresholds.
    val slop = viewConfiguration.pointerSlop(firstChange.type)
    // The comparison is strict, so a move of exactly the slop distance counts as outside it.
    return (firstChange.position - secondChange.position).getDistance() < slop
}

/**
 * True only when every change is a mouse pointer; an event with no changes also yields true,
 * because all on an empty list is true.
 */
internal fun PointerEvent.isPrecisePointer(): Boolean = changes.all { it.type == PointerType.Mouse }

private suspend fun AwaitPointerEventScope.consumeUntilDragged(
    selectionHandler: DragSelectionHandler,
    clickCounter: ClickCounter,
    event: PointerEvent
) {
    clickCounter.update(event)

    val firstEvent = event.changes[0]
    if (!TextFieldSelection.isMagnifierSupported(event)) {
        // A count of 1 gives Word, 2 gives Paragraph, and any other count, such as 0 or 3, gives
        // Character.
        val selectionAdjustment = when (clickCounter.count()) {
            1 -> { SelectionAdjustment.Word }
            2 -> { SelectionAdjustment.Paragraph }
            else -> { SelectionAdjustment.Character }
        }
        if (!selectionHandler.onDragUpdate(firstEvent.position, selectionAdjustment)) {
            return
        }
        // Paragraph and Character count as started at once; Word counts as started only if
        // onDragStart below returns true.
        var selectionStarted = selectionAdjustment != SelectionAdjustment.Word
        val completed = withinTimeout(firstEvent.id) {
            if (selectionHandler.onDragStart(it.position, selectionAdjustment)) {
                it.consume()
                selectionStarted = true
            }
        }
        // Still-pressed changes are consumed only when the block completed and a selection began.
        if (completed && selectionStarted) {
            currentEvent.changes
                .fastForEach {
                    if (VelocityTrackers.isPressed(it)) {
                        it.consume()
                    }
                }
        }
        selectionHandler.reset()
    } else {
        // In the magnifier branch, no click-count adjustment is used; the gesture goes on only if
        // the down position is in range.
        if (!selectionHandler.isInRange(firstEvent.position)) {
            return
        }
        val completed = withinTimeout(firstEvent.id) {
            if (selectionHandler.isSelected(it.position)) {
                it.consume()
            }
        }
        if (completed) {
            currentEvent.changes
                .fastForEach {
                    if (VelocityTrackers.isPressed(it)) {
                        it.consume()
                    }
                }
        }
        selectionHandler.reset()
    }
}

private suspend fun AwaitPointerEventScope.handleDragCancellation(
    callback: PlaybackCallback,
    event: PointerEvent
) {
    try {
        // first() throws if the event has no changes.
        val initialDown = event.changes.first()
        // A null change means no drag callbacks are made at all.
        val change = awaitChange(initialDown.id)

        // Don't start a drag unless the next change stays within touch slop.
        if (change != null && isWithinTouchSlop(viewConfiguration, initialDown, change)) {
            callback.onDragStart(change.position)
            val completed = withinTimeout(change.id) {
                callback.onDrag(VelocityTrackers.positionChange(it))
                it.consume()
            }
            // On completion, pressed changes are consumed and onStop is reported; otherwise
            // onCancel is reported instead.
            if (completed) {
                currentEvent.changes.fastForEach {
                    if (VelocityTrackers.isPressed(it)) it.consume()
                }
                callback.onStop()
            } else {
                callback.onCancel()
            }
        }
    } catch (cancellation: CancellationException) {
        // Coroutine cancellation is reported as a cancel and then rethrown, so the cancellation
        // still propagates.
        callback.onCancel()
        throw cancellation
    }
}

/**
 * The pointerInput key is a constant, so recomposing with a new callback does not restart this
 * loop and the first captured callback stays in use.
 */
internal fun Modifier.observePointerStop(callback: (Boolean) -> Unit): Modifier = pointerInput(8675309) {
    awaitPointerEventScope {
        while (true) {
            // The Initial pass sees each event before the Main-pass handling, and nothing here
            // consumes it.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            callback(!event.isPrecisePointer())
        }
    }
}

internal fun Modifier.detectDragGesturesWithHandler(
    selectionHandler: DragSelectionHandler,
    callback: PlaybackCallback
): Modifier = pointerInput(selectionHandler, callback) {
    // Created outside awaitEachGesture, so its count carries over between gestures and repeated
    // clicks can add up.
    val clickCounter = ClickCounter(viewConfiguration)
    awaitEachGesture {
        // requireUnconsumed is false, so an already consumed down still enters the gesture; the
        // consumed check below then decides the route.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
        val event = currentEvent
        if (event.isPrecisePointer() && PointerButtons.isValid(event.buttons)) {
            val anyPointerConsumed = event.changes.any { it.isConsumed }
            if (!anyPointerConsumed) {
                consumeUntilDragged(selectionHandler, clickCounter, event)
                return@awaitEachGesture
            }
        }
        // A mouse event that has invalid buttons or a consumed change reaches here and is ignored.
        if (!event.isPrecisePointer()) {
            handleDragCancellation(callback, event)
        }
    }
}
