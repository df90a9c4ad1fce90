/*
 * Casts each outcome's content to AvatarEventContent and emits its url, with a null outcome or
 * empty url becoming null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemNameCollector(private val downstream: FlowCollector<String?>) : FlowCollector<Ranking.Outcome?> {
    override suspend fun emit(value: Ranking.Outcome?) {
        val name = (value?.content as AvatarEventContent?)?.url?.takeIf { it.isNotEmpty() }
        downstream.emit(name)
    }
}
