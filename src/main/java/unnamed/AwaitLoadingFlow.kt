/*
 * Waits for the owner's loading flow to emit true, then returns an empty result list so the
 * waiting branch can win a race.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AwaitLoadingFlow(
    private val owner: FlowProducer,
) {
    suspend fun run(scope: CoroutineScope): List<FetchResult> {
        // Suspends until the loading flag turns true.
        owner.loadingFlow.first { BooleanPassThrough().runSuspend(it) }
        return emptyList()
    }
}
