/*
 * Keeps a float drag offset as Compose state, fed by draggableState and returned to zero by
 * animateOffset. User drags go through applyDelta, which drops any delta that would bring the
 * offset to zero or above. animateOffset takes the drag with PreventUserInput priority, so user
 * drags are blocked, and sets isDragging so its own deltas always pass.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DraggableOffsetState {
    private var offsetState = mutableFloatStateOf(0f)

    val offset: FloatState get() = offsetState

    var isDragging by mutableStateOf(false)
        private set

    // Outside the settle animation, only deltas that keep the offset below zero are applied.
    private fun applyDelta(delta: Float) {
        // With the offset at -10, a delta of 15 gives 5, which is not below zero, so nothing is
        // added; a delta of -5 moves it to -15.
        val allowed = isDragging || offsetState.floatValue + delta < 0f
        offsetState.floatValue += if (allowed) delta else 0f
    }

    val draggableState =
        DraggableState { dragDelta ->
            applyDelta(dragDelta)
        }


    suspend fun animateOffset() {
        draggableState.drag(MutatePriority.PreventUserInput) {
            isDragging = true
            try {
                // Each frame turns the animated value into a delta from the current offset and
                // sends it through dragBy, so the offset lands on exactly zero.
                Animatable(offsetState.floatValue).animateTo(
                    0f,
                    animationSpec = tween(300)
                ) { dragBy(value - offsetState.floatValue) }
            } finally {
                isDragging = false
            }
        }
    }
}
