/*
 * Wraps each value in Optional.of; a null value throws NullPointerException.
 */
package unnamed

import java.util.Optional

class OptionalMappingCollector(private val collector: FlowCollector) : FlowCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(Optional.of(value))
    }
}
