/*
 * Streams the node's children into a ReadyStateCollector, which resumes the continuation on a
 * ready child and then cancels the scope passed to watch.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class ChildrenWatcher(
    private val node: ChildNode,
    private val continuation: CancellableContinuation<Unit>
) {
    suspend fun watch(scope: CoroutineScope) {
        node.children.collect(ReadyStateCollector(continuation, scope))
    }
}
