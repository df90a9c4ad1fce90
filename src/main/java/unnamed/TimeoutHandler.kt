/*
 * Runs a block repeatedly under a RetryPolicy, letting failures that match a KClassRef be judged
 * by a chain of handlers. runWithHandler rethrows the failure once retries stop, while
 * runWithHandlerInternal lets a caller turn it into a value; both go through runWithHandlerLoop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun <T> RetryPolicy.runWithHandler(
    matcher: KClassRef,
    block: suspend () -> T
): T = runWithHandlerInternal(matcher, block) { e, _ -> throw e }

suspend fun <T> RetryPolicy.runWithHandlerInternal(
    matcher: KClassRef,
    block: suspend () -> T,
    onTimeout: suspend (Throwable, Any?) -> T,
): T = runWithHandlerLoop(matcher, block, onTimeout).unwrapResult()

suspend fun <T> RetryPolicy.runWithHandlerLoop(
    matcher: KClassRef,
    block: suspend () -> T,
    onTimeout: suspend (Throwable, Any?) -> T,
): Attempt<T> {
    var handler = failureHandler()
    while (true) {
        // Checked before each attempt, so a cancelled coroutine stops instead of retrying.
        coroutineContext.ensureActive()
        try {
            return Attempt.Success(block())
        } catch (e: Throwable) {
            if (!matcher.matches(e)) {
                // Exceptions that do not match propagate at once, without consulting the handler.
                throw e
            }
            val failure = matcher.map(e) as Throwable

            // The handler decides whether to retry (possibly after a delay, with the next handler) or to stop.
            when (val decision = handler(failure)) {
                is RetryPolicy.Decision.Retry -> {
                    val delayTime = decision.delay
                    if (delayTime != Duration.ZERO) {
                        delay(delayTime)
                    }
                    handler = decision.next
                }
                is RetryPolicy.Decision.Abort -> {
                    // On abort, only retryable failures reach onTimeout; any other failure is
                    // rethrown.
                    return if (failure.isRetryable) {
                        Attempt.Failure(onTimeout(failure, decision.value()))
                    } else {
                        throw failure
                    }
                }
            }
        }
    }
}
