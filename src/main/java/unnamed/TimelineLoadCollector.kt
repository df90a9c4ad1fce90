/*
 * Loads accounts around the first timeline entry's account. It registers CancelFlagHandler, sets
 * isLazyLoading, then returns owner.loadAccount's results.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

internal class TimelineLoadCollector(
    private val owner: FlowProducer,
    private val bounds: Bounds,
    private val onLoaded: (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): List<FetchResult> {
        // A null or empty timeline throws IllegalStateException before the flag is touched.
        val pivot = owner.stateFlow.value.timeline()
            ?.firstOrNull()?.account()
            ?: error("Timeline not initialized")
        // Clears the flag again if this load is cancelled or fails.
        scope.coroutineContext.job.invokeOnCompletion(CancelFlagHandler(owner))
        owner.stateFlow.update {
            it.copy(isLazyLoading = true)
        }
        return owner.loadAccount(pivot, bounds, onLoaded)
    }
}
