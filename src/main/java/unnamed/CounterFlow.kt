/*
 * Implements Counter by turning lifecycle calls into Event emissions on eventFlow. It tracks
 * attempts in pendingCount: start emits Started and sets the count to 1, and retry emits Retrying
 * and adds one.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CounterFlow(
    override val inputFlow: MutableSharedFlow<Int>,
    override val source: CounterSource,
    override val state: MutableStateFlow<Int>,
    private val countState: MutableStateFlow<Int>,
    override val pendingCount: MutableStateFlow<Int>,
    private val eventFlow: MutableSharedFlow<Event>,
    private val session: Session,
    override val maxCount: Int
) : Counter {

    override suspend fun start() {
        eventFlow.emit(Event.Started)
        pendingCount.emit(1)
    }

    override suspend fun close() {
        // Close only closes the session and emits no event.
        session.close()
    }

    override suspend fun finish(outcome: Outcome) {
        eventFlow.emit(Event.Finished(outcome.toResult()))
    }

    override suspend fun retry() {
        eventFlow.emit(Event.Retrying)
        // The update is atomic, so concurrent retries are not lost; start followed by two retries
        // gives 3.
        pendingCount.update { it + 1 }
    }
}
