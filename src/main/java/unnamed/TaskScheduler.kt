package unnamed

import java.util.concurrent.TimeUnit

class TaskScheduler @JvmOverloads constructor(
    private val scheduler: Scheduler,
    private val dispatcher: TaskQueue,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    private val pendingTasks = mutableMapOf<Task2, Runnable>()

    fun schedule(task: Task2) {
        val runnable = Runnable { runTask(task) }
        // Scheduling the same task again replaces its stored runnable, so cancel only cancels the
        // latest one and an earlier run still fires.
        synchronized(lock) { pendingTasks.put(task, runnable) }
        scheduler.scheduleWithDelay(delayMillis, runnable)
    }

    fun cancel(task: Task2) {
        // The runnable is removed under the lock but cancelled outside it; an unknown task is
        // ignored.
        synchronized(lock) { pendingTasks.remove(task) }?.let { runnable ->
            scheduler.cancel(runnable)
        }
    }

    private fun runTask(task: Task2) {
        dispatcher.stop(task, 3)
    }
}
