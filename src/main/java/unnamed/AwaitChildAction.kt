package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AwaitChildAction(
    private val node: ChildNode
) {
    /**
     * Collection runs in the node scope, so when that job ends the waiting continuation is
     * cancelled too. The collection ends when the wait returns or is cancelled.
     */
    suspend fun awaitChild(): Child {
        var job: Job? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                job = node.scope.launch {
                    ChildrenAwaiter(node, continuation).await()
                }
                job?.invokeOnCompletion(CancelOnThrow(continuation))
            }
        } finally {
            job?.cancel()
        }
    }
}
