/*
 * Feeds the node's children flow into a ChildFinderCollector; resuming the continuation does not
 * stop this collection, which lasts until its job is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

internal class ChildrenAwaiter(
    private val node: ChildNode,
    private val continuation: CancellableContinuation<Child>
) {
    suspend fun await() {
        node.children
            .collect(ChildFinderCollector(continuation))
    }
}
