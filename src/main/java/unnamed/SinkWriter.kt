/*
 * Writes each byte array a flow emits to the wrapped sink, in order, without flushing or closing
 * it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okio.BufferedSink

class SinkWriter(private val sink: BufferedSink) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        sink.write(value)
    }
}
