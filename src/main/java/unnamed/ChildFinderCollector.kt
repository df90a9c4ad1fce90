/*
 * Turns each emitted map of child states into at most one child and hands that child to the
 * suspended caller.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// Resumes with the first attached child of the expected type, once only.
internal class ChildFinderCollector(
    private val continuation: CancellableContinuation<Child>
) : FlowCollector<Map<*, ChildState<*>>> {
    override suspend fun emit(value: Map<*, ChildState<*>>) {
        // Entries whose toChild yields null are dropped, so an emission with no convertible entry
        // leaves the continuation waiting for the next map.
        val child = value.entries
            .mapNotNull { it.value.toChild() }
            .filterIsInstance<Child>()
            .takeIf { it.isNotEmpty() }
            ?.first()
        // The isCompleted check stops later emissions from resuming again, since resuming an
        // already resumed continuation throws.
        if (child != null && !continuation.isCompleted) {
            continuation.resume(child)
        }
    }
}
