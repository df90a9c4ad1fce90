/*
 * Collector that launches the transform for each received value in the shared scope. Before
 * launching, it cancels and awaits the job left by the previous value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.jvm.internal.Ref.ObjectRef

internal class TransformCollector<T, R> (
    private val job: ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val transformer: ChannelFlowTransform<T, R>,
    private val collector: FlowCollector<R>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val job = job
        // Cancel the transformation of the previous value and wait for it to finish
        job.element?.run {
            cancel(ChildCancelledException())
            join()
        }
        // UNDISPATCHED starts the transform right away in the emitter's thread, up to its first
        // suspension. Storing the job lets the next emit cancel it.
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transformer.transform(collector, value)
        }
    }
}
