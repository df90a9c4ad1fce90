package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The messenger's coroutine dispatchers: io for files, the database and the network, background
 * for CPU work. Callers read both as properties and as calls.
 */
class DispatcherProvider(val io: CoroutineDispatcher, val background: CoroutineDispatcher) {
    fun io(): CoroutineDispatcher = io

    fun background(): CoroutineDispatcher = background
}
