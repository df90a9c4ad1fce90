package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AwaitChildAction(
    private val node: ChildNode
) {
    /**
     * Collection runs in the node scope, so when that job ends the waiting continuation is
     * cancelled too.
     */
    suspend fun awaitChild(): Child = suspendCancellableCoroutine { continuation ->
        node.scope.launch {
            ChildrenAwaiter(node, continuation).await()
        }.invokeOnCompletion(CancelOnThrow(continuation))
    }
}
