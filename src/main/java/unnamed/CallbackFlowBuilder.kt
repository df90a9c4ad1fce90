/*
 * A channel flow builder that runs the producer block and then requires that the block has closed
 * its channel, so a callbackFlow body must end in awaitClose. create keeps this check when the
 * flow is re-fused with a new context, capacity or overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.flow.internal.ChannelFlow

private class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // If the channel is still open for send, the block returned without awaitClose and a
        // listener could outlive the flow, so collection fails with IllegalStateException.
        if (!scope.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
    }

}
