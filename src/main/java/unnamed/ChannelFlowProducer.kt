/*
 * Handles one key by running two child coroutines side by side: one runs the upstream producer for
 * the key inside the sink's processing call, the other emits each element the registered extractor
 * returns for that key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration

class ChannelFlowProducer<T>(
    private val upstream: ProducerStrategy<T>,
    private val sink: FlowContext,
    scope: CoroutineScope,
    capacity: Capacity,
    delay: Duration,
    extract: (T) -> Any?
) : ProducerFlow<T>(upstream, sink, scope, capacity, delay) {

    private val extractor = ElementMapper(extract)

    init {
        // Registration happens in the constructor, so it comes before any produceInto call reads
        // from the extractor.
        registerStage(extractor)
    }

   suspend fun produceInto(key: RoomId) {
        // coroutineScope returns only when both launches finish. If either one fails, the other is
        // cancelled and the error propagates to the caller.
        coroutineScope {
            launch {
                sink.process {
                    upstream.produce(key)
                }
            }
            launch {
                val elements = extractor.get(key)
                for (element in elements) {
                    emitEmission(element, null, false)
                }
            }
        }
    }
}
