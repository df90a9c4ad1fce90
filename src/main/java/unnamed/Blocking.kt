package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

object Blocking {

    /**
     * Runs a block on the current thread, bound to the given context.
     * @param block The block that should be executed.
     * @return The return value of block.
     */
    fun runBlocking(context: CoroutineContext, block: () -> Any?): Any? {
        return runBlockingImpl(context, block)
    }

    /**
     * Switches to the given context and runs a block there via [runBlocking] in the caller's suspend function.
     * This method will inherit the parent cancellation mechanisms.
     *
     * @param block The block that should be executed.
     * @return The return value of block.
     */
    suspend fun runBlockingSuspend(context: CoroutineContext = EmptyCoroutineContext, block: () -> Any?): Any? {
        return withContext(context) {
            // Inside withContext, coroutineContext is the switched context, so the block blocks a
            // thread of that context.
            runBlocking(coroutineContext, block)
        }
    }

    fun runBlockingImpl(context: CoroutineContext, block: () -> Any?): Any? {
        val eventLoop = ThreadEventLoop()
        try {
            eventLoop.attach(ResourceHandler.from(context))
            try {
                return block()
            } finally {
                // Detaching in finally releases the event loop even when the block throws.
                eventLoop.detach()
            }
        } catch (e: InterruptedException) {
            throw CancellationException(
                "Blocking call was interrupted due to parent cancellation"
            ).apply { initCause(e) }
        }
    }
}
