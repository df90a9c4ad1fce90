/*
 * Waits the given time, then resumes the waiter's continuation, if there is one, with a
 * pointer-event timeout exception.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay

private suspend fun PointerTimeoutContinuation(
    timeMillis: Long,
    waiter: PointerEvents.Waiter,
) {
    // If timeMillis is below 8, this first delay returns at once.
    delay(timeMillis - 8L)
    delay(8L)
    val continuation = PointerEvents.Waiter.continuationOf(waiter)
    continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
}
