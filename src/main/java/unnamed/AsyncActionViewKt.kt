/*
 * Shows the UI for a one-shot action based on its AsyncState. Uninitialized shows nothing,
 * confirming and loading show the caller's content, failure opens an error dialog with retry, and
 * success hands the data to onSuccess from an effect. The preview wraps it in PreviewContainer
 * with no-op callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun <T> AsyncActionView(
    async: AsyncState<T>,
    onSuccess: (T) -> Unit,
    onRetry: () -> Unit,
    confirmingContent: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
    errorTitleContent: @Composable (e: Throwable) -> String = { ErrorTexts.defaultTitle() },
    errorMessageContent: @Composable (e: Throwable) -> String = { it.message ?: it.toString() },
    onErrorDismiss: (() -> Unit)? = null,
) {
    when (async) {
        AsyncState.Uninitialized -> Unit
        AsyncState.Confirming -> confirmingContent()
        is AsyncState.Loading -> loadingContent()
        is AsyncState.Failure -> {
            // With no dismiss handler, ErrorDialog offers only retry. Otherwise RetryDialog
            // receives both the dismiss and retry actions.
            if (onErrorDismiss == null) {
                val title = errorTitleContent(async.error)
                ErrorDialog(errorMessageContent(async.error), onRetry, title = title)
            } else {
                val title = errorTitleContent(async.error)
                RetryDialog(errorMessageContent(async.error), onErrorDismiss, onRetry, title = title)
            }
        }
        is AsyncState.Success -> {
            // Keeps the latest onSuccess without restarting the effect. The effect is keyed on
            // async, so it runs when a new Success value arrives, not on each recomposition.
            val successFunction by rememberUpdatedState(onSuccess)
            LaunchedEffect(async) {
                successFunction(async.data)
            }
        }
    }
}

@Composable
fun AsyncActionViewPreview(async: AsyncState<Unit>) {
    PreviewContainer {
        AsyncActionView(
            async = async,
            onSuccess = {},
            onRetry = {},
            confirmingContent = {},
        )
    }
}
