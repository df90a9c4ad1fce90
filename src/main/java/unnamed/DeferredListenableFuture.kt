/*
 * Bridges a coroutine Job to a Guava future. The future gets its value from complete, and the
 * Job's completion handler copies cancellation or failure onto it, so complete must run before the
 * Job finishes normally or the require check throws.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Exposes a [Job] through the Guava [ListenableFuture] API, forwarding its
 * cancellation and failure to the backing future.
 */
public class DeferredListenableFuture(
    public val deferred: Job,
    private val future: SettableFuture<Any?> = SettableFuture.create(),
) : ListenableFuture<Any?> by future {

    init {
        deferred.invokeOnCompletion { throwable ->
            when (throwable) {
                null -> {
                    require(future.isDone)
                }
                is CancellationException -> {
                    future.cancel(true)
                }
                else -> {
                    // Reports the failure's cause when it has one, otherwise the failure itself.
                    future.setException(throwable.cause ?: throwable)
                }
            }
        }
    }

    public fun complete(value: Any?) {
        future.set(value)
    }
}
