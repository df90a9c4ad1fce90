/*
 * Switches a Compose float state between 1 and 0 every 500 ms while a blink coroutine runs, and
 * exposes the current value through currentAlpha. Each runBlink call launches one job that first
 * cancels and waits for the job stored by an earlier call, so the new loop starts writing only
 * after the old one has stopped.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlinkController(
    val enabled: Boolean,
) {
    private val alpha = mutableFloatStateOf(0f)

    private var pendingJob = AtomicReference<Job?>(null)

    val currentAlpha: Float
        get() = alpha.floatValue

    private fun applyAlpha(value: Float) {
        alpha.floatValue = value
    }

    /**
     * Because coroutineScope waits for its child, this call does not return while the launched job
     * is running; it ends only when the caller's coroutine is cancelled.
     */
    suspend fun runBlink() {
        coroutineScope {
            // The previous blink job is cancelled before the new one starts.
            val previous = pendingJob.getAndSet(null)
            // The slot was just cleared by getAndSet, so this normally stores the new job where
            // the next call can find and cancel it.
            pendingJob.compareAndSet(
                null,
                launch {
                    try {
                        previous?.cancelAndJoin()
                        applyAlpha(1f)
                        if (!enabled) {
                            // When disabled, the value stays at 1 and the loop is never reached
                            // until the job is cancelled.
                            awaitCancellation()
                        }
                        delay(500L)
                        while (true) {
                            applyAlpha(0f)
                            delay(500L)
                            applyAlpha(1f)
                            delay(500L)
                        }
                    } finally {
                        // Any exit, including cancellation from a later runBlink, leaves the state
                        // at 0.
                        applyAlpha(0f)
                    }
                },
            )
        }
    }
}
