package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collector of list of Message2 with mapping every new emit to list of Entry2
class MappingCollector(private val collector: FlowCollector<List<Entry2>>) : FlowCollector<List<Message2>> {

    override suspend fun emit(value: List<Message2>) {
        // Messages whose clientId is null are dropped, so the emitted list may be shorter than the
        // input; an empty input emits an empty list.
        collector.emit(value.mapNotNull { message ->
            message.clientId()
                ?.let { clientId ->
                    Entry2(
                        key = StringValue.of(clientId).value,
                        value = message,
                        placeholderDate = null
                    )
                }
        })
    }

}
