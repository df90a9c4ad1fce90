/*
 * Suspends while the node's sync job is released, delegating entirely to release.
 */
package unnamed

internal class ReleaseWatcher(
    private val baseNode: BaseFlowNode
) {

    suspend fun watch() {
        baseNode.syncJob.release()
    }
}
