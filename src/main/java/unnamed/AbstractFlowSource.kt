/*
 * Wraps an ObservableSource and reports its values as WorkerState: matches tests a query against
 * the source's current value, and asFlow turns each listener event into a state.
 */
package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class AbstractFlowSource<T>(private val source: ObservableSource<T>) {

    abstract val version: Int

    abstract fun isApplicable(query: Query): Boolean

    abstract fun isValid(value: T): Boolean

    fun matches(query: Query): Boolean {
        return isApplicable(query) && isValid(source.value)
    }

    fun asFlow(): Flow<WorkerState> = callbackFlow<WorkerState> {
        val listener = object : Listener<T> {
            override fun onEvent(value: T) {
                channel.trySend(
                    if (isValid(value)) WorkerState.ConstraintsNotMet(version) else WorkerState.Unconstrained
                )
            }
        }
        source.addListener(listener)
        // Keeps the flow open until collection ends, then unregisters the listener.
        awaitClose { source.removeListener(listener) }
    }

}
