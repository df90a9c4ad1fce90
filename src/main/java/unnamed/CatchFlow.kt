package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class CatchFlow<T>(
    private val upstream: Flow<T>,
    private val handler: TransformFunction
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    try {
      upstream.collect(collector)
    } catch (e: Throwable) {
      // The handler gets a collector that rethrows the failure on any emit.
      ErrorFlowEmitter(e).handleCatch(handler, e)
      // Rethrown even when the handler returns normally, so the handler can add work but never
      // swallow the failure.
      throw e
    }

    // Otherwise, the flow completed normally. Cause is null here.
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      handler(safeCollector, null)
    } finally {
      safeCollector.releaseIntercepted()
    }
  }
}
