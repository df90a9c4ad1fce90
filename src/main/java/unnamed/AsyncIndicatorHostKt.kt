/*
 * Shows the content from a host state at the top centre of a full-width box, animating it in and
 * out. Outside inspection mode, the host drives AnimatedVisibility from state.visibility. Once
 * that transition settles shown and the data has an auto-hide duration, it waits that long and
 * calls state.hide(). Once it settles hidden, it calls state.hide() at once. In inspection mode
 * the content is drawn directly, with no transition or timer, and the two extensions at the end
 * decide when the transition has settled.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * remember keeps one state instance across recompositions while this call stays in the
 * composition.
 */
@Composable
fun rememberAsyncIndicatorState(): AsyncIndicatorHostState = remember { AsyncIndicatorHostState() }

@Composable
fun AsyncIndicatorHost(
    modifier: Modifier = Modifier,
    state: AsyncIndicatorHostState = rememberAsyncIndicatorState(),
    enterTransition: EnterTransition = fadeIn(spring(stiffness = 500f)) + slideInVertically(),
    exitTransition: ExitTransition = fadeOut(spring(stiffness = 500f)) + slideOutVertically()
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        if (LocalInspectionMode.current) {
            state.data.value?.content?.invoke()
        } else {
            val data = state.data.value
            if (data != null) {
                AnimatedVisibility(
                    visibleState = state.visibility,
                    enter = enterTransition,
                    exit = exitTransition
                ) {
                    data.content()
                }

                // SideEffect runs after each composition that reaches this branch, launching its
                // delay in the host's remembered coroutine scope.
                if (state.visibility.isFullyVisible() && data.autoHideDuration != null)
                    SideEffect {
                        scope.launch {
                            delay(data.autoHideDuration)
                            state.hide()
                        }
                    }
                else if (state.visibility.isFullyHidden())
                    SideEffect {
                        state.hide()
                    }
            }
        }
    }
}

/** True once the visibility transition has settled in the shown state. */
fun MutableTransitionState<Boolean>.isFullyVisible(): Boolean = currentState && isIdle

/** True once the visibility transition has settled in the hidden state. */
fun MutableTransitionState<Boolean>.isFullyHidden(): Boolean = !currentState && isIdle
