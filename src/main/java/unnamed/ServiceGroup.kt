/*
 * Fans start and init out to a list of bootstrappers in list order. start holds a mutex, so
 * overlapping starts run one after another.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ServiceGroup(private val initLock: List<Bootstrapper>) : Bootstrapper {

    private val initialized = MutableStateFlow(false)
    private val lock = Mutex()
    private val runLock = Mutex()

    override suspend fun start() {
        runLock.withLock {
            initLock.forEach { it.start() }
        }
    }

    override fun init() {
        // Only the first caller flips the flag from false, so later init calls do nothing.
        if (initialized.compareAndSet(expect = false, update = true)) {
            initLock.forEach { it.init() }
        }
    }

}
