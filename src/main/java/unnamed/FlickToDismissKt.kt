/*
 * Wraps content in a Box that follows a vertical flick gesture. Drag deltas feed the state's
 * draggable state, and the state's offset and rotation are read back to move and tilt the box. On
 * release, the state judges the velocity and either animates the content away with a haptic pulse
 * or springs it back. Content size changes are reported to the state.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch

@Composable
public fun FlickToDismiss(
    state: FlickState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // Throws IllegalStateException for any other FlickState, since the members used below live
    // only on FlickStateImpl.
    check(state is FlickStateImpl)

    Box(
        modifier = modifier
            .offset {
                // Only the vertical axis moves, and the float offset is truncated to whole pixels,
                // so 12.8 becomes 12.
                val offset = IntOffset(
                    x = 0,
                    y = state.offset.toInt(),
                )
                offset
            }
            .graphicsLayer {
                rotationZ = state.rotationZ
            }
            .draggable(
                state = state.draggableState,
                orientation = Orientation.Vertical,
                startDragImmediately = state.gestureState is FlickState.GestureState.Settling,
                onDragStarted = { startedPosition ->
                    state.handleDragStart(startedPosition)
                },
                onDragStopped = { velocity ->
                    scope.launch {
                        // Runs in the composition's coroutine scope because dismiss and reset are
                        // launched as coroutines; velocity is the vertical release speed in pixels
                        // per second.
                        if (state.shouldDismiss(velocity)) {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            state.dismiss(velocity)
                        } else {
                            state.reset()
                        }
                    }
                },
            )
            .onSizeChanged { size ->
                state.onContentSizeChanged(size)
            },
        content = content,
    )
}
