package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * The messenger's worker factory for WorkManager. The first commit holds no messenger workers, so
 * it builds none itself: null lets WorkManager create any worker by its class name.
 */
class TalkWorkerFactory(private val environment: MessengerEnvironment) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = null
}
