package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of list of Entry2 from flow of list of Message2
class MappingFlow(private val source: Flow<List<Message2>>) : Flow<List<Entry2>> {

    /**
     * Each collection of this flow starts a fresh collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<List<Entry2>>) {
        source.collect(MappingCollector(collector))
    }

}
