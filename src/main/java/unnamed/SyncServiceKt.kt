/*
 * Feeds one DragGestureListener from a pointer input scope through two concurrent loops: one
 * reports each first press and its release via onDown and onUp, the other forwards drag start,
 * movement, end and cancel.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Запускает отслеживание касания и перетаскивания параллельно, без диспетчеризации. */
public suspend fun PointerInputScope.startSync(session: DragGestureListener) {
    // Returns only after both loops end; if one fails, the scope cancels the other.
    coroutineScope {
        // UNDISPATCHED runs each loop at once until it first suspends, so both are already waiting
        // for input before startSync suspends.
        launch(start = CoroutineStart.UNDISPATCHED) { runSyncLoop(session) }
        launch(start = CoroutineStart.UNDISPATCHED) { runTimers(session) }
    }
}

private suspend fun PointerInputScope.runTimers(session: DragGestureListener) {
    detectDragGestures(
        onDragStart = { session.onStart(it) },
        onDragEnd = { session.onStop() },
        onDragCancel = { session.onCancel() },
        onDrag = { _, dragAmount -> session.onDrag(dragAmount) },
    )
}

private suspend fun PointerInputScope.runSyncLoop(session: DragGestureListener) {
    awaitEachGesture {
        // requireUnconsumed = false lets the press through even when another handler, such as the
        // drag detector, has already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        session.onDown(down.position)
        // Ждём, пока палец первого касания не будет отпущен.
        do {
            val event = awaitPointerEvent()
        } while (event.changes.fastAny { it.id == down.id && it.pressed })
        session.onUp()
    }
}
