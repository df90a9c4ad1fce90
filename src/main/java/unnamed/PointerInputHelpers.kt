/*
 * Turns pointer input into a tap callback: handlePointerInput waits for a press whose changes all
 * pass isVelocityExpansionDebugEnabled, consumes it, reports its position, then consumes the
 * following up or cancel.
 */
package unnamed

import androidx.compose.ui.Modifier

suspend fun PointerAwaitScope.awaitPointerEvent(): PointerChange {
    return awaitPointerEventLoop()
}

suspend fun PointerAwaitScope.awaitPointerEventLoop(): PointerChange {
    // Waits for a press event whose changes all pass the check, then returns its first change.
    while (true) {
        val pointerEvent = awaitEvent()
        if (isPressType(pointerEvent.type) && pointerEvent.changes.all { it.isVelocityExpansionDebugEnabled() }) {
            // Only the first change is returned, so with several pointers down the others are not
            // reported.
            return pointerEvent.changes[0]
        }
    }
}

fun Modifier.pointerInput(onPointerEvent: (PointOffset) -> Unit): Modifier {
    return pointerInputWith(PointerInputKey) {
        handlePointerInput(onPointerEvent)
    }
}

suspend fun PointerHandlerScope.handlePointerInput(
    onPointerEvent: (PointOffset) -> Unit,
) {
    awaitGestures {
        awaitPointerEvent().also {
            it.markConsumed()
            onPointerEvent(it.position)
        }
        awaitUpOrCancel().also { it?.markConsumed() }
    }
}
