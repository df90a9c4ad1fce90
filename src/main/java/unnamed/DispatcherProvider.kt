/*
 * Holds one dispatcher given at construction; the io property and io() return the same object.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The messenger's coroutine dispatchers: io for files, the database and the network. Callers read it
 * as a property and as a call.
 */
class DispatcherProvider(val io: CoroutineDispatcher) {
    fun io(): CoroutineDispatcher = io
}
