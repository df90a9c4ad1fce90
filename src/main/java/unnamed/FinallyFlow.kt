/*
 * Wraps a flow so that the given function first runs against a SafeCollector around the downstream
 * collector, and then the upstream is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class FinallyFlow<T>(
  private val function: suspend (FlowCollector<T>) -> Unit,
  private val upstream: Flow<T>
): Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    // Runs the function before the upstream is collected.
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      function(safeCollector)
    } finally {
      safeCollector.releaseIntercepted()
    }
    // This is reached only if the function returned normally, and upstream values go straight to
    // the unwrapped collector.
    upstream.collect(collector)
  }
}
