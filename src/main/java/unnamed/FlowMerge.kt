@file:JvmName("FlowMerge")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/*
 * Collects all flows and, once every flow has emitted at least once, passes their latest
 * values to the transform. If the array factory returns null, the shared value array is
 * passed on without copying.
 */
public suspend fun <R> merge(
  collector: FlowCollector<R>,
  flows: Array<Flow<Any?>>,
  arrayFactory: () -> Array<Any?>?,
  transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
): Unit = coroutineScope {
  val size = flows.size
  // With no flows nothing is collected and the collector never receives a value.
  if (size == 0) return@coroutineScope

  val acc = arrayOfNulls<Any?>(size)
  // Unset marks slots that no flow has filled yet; remaining counts them down to zero.
  acc.fill(Unset)
  var epoch = ByteArray(size)
  var remaining = size
  val channel = Channel<IndexedValue<Any?>>(size)
  val doneCount = AtomicInteger(size)

  for (i in acc.indices) {
    launch {
      try {
        flows[i].collect {
          channel.send(IndexedValue(i, it))
          yield()
        }
      } finally {
        // Runs on completion, failure or cancellation alike; the last collector to finish closes
        // the channel, which ends the receive loop.
        if (doneCount.decrementAndGet() == 0) {
          channel.close()
        }
      }
    }
  }

  var curEpoch = 1.toByte()
  while (true) {
    var msg = channel.receiveCatching().getOrNull() ?: break
    do {
      val previous = acc[msg.index]
      acc[msg.index] = msg.value
      if (previous === Unset) remaining--
      if (epoch[msg.index] == curEpoch) break /* the same flow sent twice in this batch */
      epoch[msg.index] = curEpoch

      // Drains values already queued, so several updates lead to a single transform call.
      msg = channel.tryReceive().getOrNull() ?: break
    } while (true)

    if (remaining == 0) {
      val results = arrayFactory()
      if (results == null) {
        collector.transform(acc)
      } else {
        acc.copyInto(results)
        collector.transform(results)
      }
    }

    curEpoch++
  }
}
