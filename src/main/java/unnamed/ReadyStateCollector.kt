/*
 * Completes a waiting caller as soon as any child key maps to a ready command.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Resumes once a ready child is present, then cancels the collecting scope.
internal class ReadyStateCollector(
    private val continuation: CancellableContinuation<Unit>,
    private val scope: CoroutineScope
) : FlowCollector<Map<out ChildKey, *>> {
    override suspend fun emit(value: Map<out ChildKey, *>) {
        // Every key is converted to a command, and the check passes if any of them is a
        // ChildReadyCommand, so the order of keys does not change the outcome.
        if (value.keys.map { it.toCommand() }.findLast { it is BaseFlowNode.NavCommand.ChildReadyCommand } != null &&
            !continuation.isCompleted
        ) {
            // Resuming happens before the scope is cancelled, so the waiter receives Unit rather
            // than a cancellation.
            continuation.resume(Unit)
            scope.cancel()
        }
    }
}
