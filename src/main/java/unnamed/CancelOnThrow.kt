/*
 * Completion handler that AwaitChildAction attaches to its collecting job, so the wait is
 * cancelled once that job finishes; cancelling an already resumed continuation has no effect.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

internal class CancelOnThrow(
    private val continuation: CancellableContinuation<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        continuation.cancel()
    }

}
