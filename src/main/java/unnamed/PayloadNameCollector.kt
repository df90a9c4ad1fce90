/*
 * Casts each outcome's content to PeerProfile and emits its displayName, with a null outcome or
 * empty name becoming null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PayloadNameCollector(private val downstream: FlowCollector<String?>) : FlowCollector<Ranking.Outcome?> {
    override suspend fun emit(value: Ranking.Outcome?) {
        val name = (value?.content as PeerProfile?)?.displayName?.takeIf { it.isNotEmpty() }
        downstream.emit(name)
    }
}
