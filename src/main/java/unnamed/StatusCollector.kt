/*
 * Starts a sync only when the device is online and the job is not already running.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StatusCollector(
    private val baseNode: BaseFlowNode
) : FlowCollector<Pair<JobStatus, NetworkStatus>> {
    override suspend fun emit(value: Pair<JobStatus, NetworkStatus>) {
        val status = value.first
        val networkStatus = value.second
        // Any non-Online value returns early, so an offline pair with an idle job still causes no
        // sync.
        if (networkStatus != NetworkStatus.Online) {
            return
        }
        // A Running job returns early, so sync is never started again while the job is running.
        if (status == JobStatus.Running) {
            return
        }

        baseNode.syncJob.sync()

    }
}
