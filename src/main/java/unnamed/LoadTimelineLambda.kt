/*
 * Starts one async timeline load per gathered item in the caller's scope and returns them as a
 * TimelineFlow that shares the timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow

class LoadTimelineLambda(
    private val relations: Relations,
    private val loader: TimelineLoader,
    private val timeout: Long
) {
    suspend fun invoke(coroutineScope: CoroutineScope): TimelineFlow {
        // Items from the k() map are listed before those from m(), and any null along either chain
        // contributes nothing.
        val rankedItems = ((relations.m()?.k()?.values?.flatMap {
            it.h()?.d().orEmpty()
        }).orEmpty()) + ((relations.m()?.m()?.values?.flatMap {
            it.c()?.d().orEmpty()
        }).orEmpty())
        val deferredTimelines = rankedItems.map {
            coroutineScope.async {
                loader.loadEvents(
                    it.d(),
                    it.id,
                    ScrollDirection.Builder().c(timeout).b()
                )
            }
        }.asFlow()
        return TimelineFlow(deferredTimelines, timeout)
    }
}
