/*
 * Converts each emitted Set<Role> with RoleMapper.map before forwarding it downstream.
 */
package unnamed

class MappedSetCollector(private val collector: FlowCollector) : FlowCollector {
    override suspend fun emit(value: Any?) {
        collector.emit((value as Set<Role>).mapTo(mutableSetOf(), RoleMapper::map))
    }
}
