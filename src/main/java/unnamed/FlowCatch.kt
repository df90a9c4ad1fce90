package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> Flow<T>.catch(fi: TransformFunction): Flow<T> = CatchFlow(this, fi)

internal suspend fun <T> FlowCollector<T>.handleCatch(fi: TransformFunction, e: Throwable?) =
  handleCatchSuspend(fi, e)

/**
 * Rethrows the stored upstream failure when the collector stands for a failed flow.
 */
internal fun FlowCollector<*>.throwIfFailed() {
  if (this is ErrorFlowEmitter) {
    throw error
  }
}

private suspend fun <T> FlowCollector<T>.handleCatchSuspend(fi: TransformFunction, cause: Throwable?) =
  try {
    // Call into user code and rethrow whatever it throws
    fi(cause)
  } catch (e: Throwable) {
    // Combine the user-thrown exception with the upstream exception (`cause`).
    if (cause != null && cause !== e) {
      // The identity check matters: addSuppressed throws IllegalArgumentException when a throwable
      // would suppress itself.
      e.addSuppressed(cause)
    }
    throw e
  }

fun <T> finallyFlow(m: Flow<T>, function: suspend (FlowCollector<T>) -> Unit): Flow<T> = FinallyFlow(function, m)
