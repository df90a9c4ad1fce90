/*
 * Compose effect that runs each time showKeyboard changes and shouldShowKeyboard accepts it: it
 * waits for the view's layout, opens the soft keyboard and then calls onShowKeyboard.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView

@Composable
internal fun <T> SoftKeyboardEffect(
    showKeyboard: T,
    onShowKeyboard: Callback,
    shouldShowKeyboard: (T) -> Boolean,
) {
    val view = LocalView.current
    // Lets the running effect call the newest lambdas without restarting when only the lambdas
    // change.
    val latestOnShowKeyboard by rememberUpdatedState(onShowKeyboard)
    val latestShouldShowKeyboard by rememberUpdatedState(shouldShowKeyboard)

    // Keyed only on showKeyboard, so a new value cancels any wait still in progress.
    LaunchedEffect(key1 = showKeyboard) {
        if (latestShouldShowKeyboard(showKeyboard)) {
            KeyboardHelper.awaitLayout(view)

            KeyboardHelper.setKeyboardVisible(view, isVisible = true)

            latestOnShowKeyboard()
        }
    }
}
