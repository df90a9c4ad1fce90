/*
 * Merges all the flows in items into one channel-backed flow and collects them concurrently. When
 * the flow is collected, the ChannelFlow base calls produceImpl, which opens a producer coroutine
 * that runs collectTo. collectTo starts one child coroutine per source flow, and each child sends
 * its elements into the shared channel. Fusing operators call create to rebuild the flow over the
 * same items with a new context, capacity or overflow policy.
 */
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Поток, который одновременно собирает все потоки из [items]
 * и передаёт их элементы в один канал.
 */
class IterableFlow<T> @OptIn(ExperimentalCoroutinesApi::class) constructor(
    private val items: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    @OptIn(ExperimentalCoroutinesApi::class)
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Returns right after launching the children, but the producer channel stays open until every
     * child finishes. An empty items gives a flow that completes with no elements.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // All children share one collector, so elements arrive interleaved in the order the
        // sources emit them.
        val collector = SendingCollector(scope)
        items.forEach {
            scope.launch {
                it.collect(collector)
            }
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        IterableFlow(items, context, capacity, onBufferOverflow)

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> = scope.produce(context, capacity) { collectTo(this) }
}
