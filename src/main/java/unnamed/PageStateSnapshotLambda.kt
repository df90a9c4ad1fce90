/*
 * Reads isDone from a state snapshot, for use as a predicate.
 */
package unnamed

internal class PageStateSnapshotLambda {
    suspend fun runSuspend(state: FlowProducer.State) = state.isDone
}
