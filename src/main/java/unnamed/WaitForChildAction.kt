/*
 * Navigates to a destination, then waits up to a timeout for the owner node to produce a child,
 * failing if none appears.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal class WaitForChildAction(
    private val timeout: Long,
    private val ownerNode: ChildNode,
    private val baseNode: BaseFlowNode,
    private val source: String
) {
    suspend fun run(): Child {
        // Navigation is sent before the wait begins, so the child this action expects is the
        // result of this navigation.
        baseNode.commands() sendCommand BaseFlowNode.NavCommand.Navigate(
            destination = source,
            dropUntilIncluding = null,
        )
        // On timeout, withTimeoutOrNull cancels awaitChild, whose finally block cancels the
        // collecting job, and then returns null, which ends in an IllegalStateException; for
        // example, with a timeout of 500 and no child after 500 ms, run throws instead of
        // returning.
        return withTimeoutOrNull(timeout) {
            AwaitChildAction(ownerNode).awaitChild()
        } ?: throw kotlin.error(
            "Expected child of type [${Child::class.java.toString()}] was not found after executing " +
                    "action. Check that your action actually results in the expected child."
        )
    }
}
