/*
 * Passes each emitted map's entry for one key, cast to SecretEntry, on to the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class KeyedFlowCollector(
  private val upstreamCollector: FlowCollector<Any?>,
  private val key: String,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) {
    // A null map or a missing key forwards null.
    val map = `value` as Map<*, *>?
    val entry = map?.get(key) as SecretEntry?
    upstreamCollector.emit(entry)
  }
}
