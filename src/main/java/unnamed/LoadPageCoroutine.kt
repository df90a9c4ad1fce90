/*
 * Races a page load against a wait on the owner's loading flow, both started with async in the
 * given scope. The result is whichever finishes first: the loaded list or an empty list from the
 * wait.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.selects.select

internal class LoadPageCoroutine(
    private val event: EventId?,
    private val owner: FlowProducer,
    private val bounds: Bounds,
    private val onLoaded: (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): List<FetchResult> {
        // Races the load against the loading flag; whichever finishes first wins.
        val result = select<List<FetchResult>> {
            scope.async {
                PageTimelineCollector(event, owner, bounds, onLoaded).run(this)
            }.onAwait { PageListPassThrough().runSuspend(it) }
            scope.async {
                AwaitPageFlow(owner).run(this)
            }.onAwait { PageErrorListPassThrough().runSuspend(it) }
        }
        // Stops the losing branch when both branches run as children of this coroutine's job. A
        // cancelled page load then clears isLoading through its completion handler.
        coroutineContext.cancelChildren()
        return result
    }
}
