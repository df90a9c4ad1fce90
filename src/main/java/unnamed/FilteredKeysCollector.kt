/*
 * Forwards the first map key other than excluded and StatusFlows.internalRoot; an empty map, or
 * one holding only those ids, emits null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteredKeysCollector(
    private val downstream: FlowCollector<UserId?>,
    private val excluded: UserId
) : FlowCollector<Map<UserId, *>> {
    override suspend fun emit(value: Map<UserId, *>) {
        val filtered = value.keys.filter { it != excluded && it != StatusFlows.internalRoot }
        downstream.emit(filtered.firstOrNull())
    }
}
