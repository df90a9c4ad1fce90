/*
 * Completion handler that cancels the wrapped continuation on every call, whether or not it
 * receives a throwable.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

internal class CancelOnCompletion(
    private val continuation: CancellableContinuation<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        continuation.cancel()
    }

}
