/*
 * Flow operator that runs a suspending transform for each upstream value on a channel-backed flow.
 * A newer value cancels the transform still running for the previous one. Collection goes through
 * TransformCollector, which shares one job holder across all emissions.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref.ObjectRef

class ChannelFlowTransform<T, R>(
    internal val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow)  {

    /**
     * Called when operators fuse in a new context, capacity or overflow policy. It keeps the same
     * transform and upstream flow.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransform(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope {
            // The holder starts empty and then tracks the latest transform job. The enclosing
            // coroutineScope waits for that last job before flowCollect returns.
            val job = ObjectRef<Job?>()
            flow.collect(TransformCollector(job, this, this@ChannelFlowTransform, collector))
        }
    }
}
