/*
 * Defers each StartStopToken by delayMillis, 90 minutes by default, on the RunnableScheduler, then
 * passes it to onStop with 3. pendingTasks maps each token to its runnable under lock, so cancel
 * can unschedule that exact runnable.
 */
package unnamed

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import java.util.concurrent.TimeUnit

class TaskScheduler @JvmOverloads constructor(
    private val scheduler: RunnableScheduler,
    private val dispatcher: TaskQueue,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    private val pendingTasks = mutableMapOf<StartStopToken, Runnable>()

    fun schedule(task: StartStopToken) {
        val runnable = Runnable { runTask(task) }
        // Scheduling the same token again replaces its map entry, so cancel then reaches only the
        // latest runnable.
        synchronized(lock) { pendingTasks.put(task, runnable) }
        scheduler.scheduleWithDelay(delayMillis, runnable)
    }

    fun cancel(task: StartStopToken) {
        // The entry is removed under the lock and the scheduler is cancelled outside it; an
        // unknown token does nothing.
        synchronized(lock) { pendingTasks.remove(task) }?.let { runnable ->
            scheduler.cancel(runnable)
        }
    }

    private fun runTask(task: StartStopToken) {
        dispatcher.onStop(task, 3)
    }
}
