/*
 * Loads one page around a pivot. The pivot is the given event, or else the account of the first
 * entry in the current state. It arms a handler that clears isLoading, sets the flag, then hands
 * off to owner.loadPage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

internal class PageTimelineCollector(
    private val event: EventId?,
    private val owner: FlowProducer,
    private val bounds: Bounds,
    private val onLoaded: (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): List<FetchResult> {
        // With a null event and no entries, this throws IllegalStateException before any flag is
        // set.
        val pivot = event
            ?: owner.stateFlow.value
                .entries()
                .firstOrNull()
                ?.account()
            ?: error("Timeline not initialized")
        // Clears the flag again if this load is cancelled or fails.
        scope.coroutineContext.job.invokeOnCompletion(PageCancelFlagHandler(owner))
        owner.stateFlow.update {
            it.copy(isLoading = true)
        }
        return owner.loadPage(pivot, bounds, onLoaded)
    }
}
