package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Restores the timeline context of an event via /context, retrying with
 * exponential backoff (max 3 attempts by default).
 *
 * Keeps a session-local registry of keys that were already restored, keyed by
 * room and event, so the same context is never fetched a second time.
 *
 * @param baseDelayMs wait time after the first failed attempt; doubles after each further attempt
 */
class TimelineContextHealer(
    private val cache: ContextCache,
    private val timeoutMillis: Long = 10L,
    private val maxAttempts: Int = 3,
    private val baseDelayMs: Long = 500L,
) {

    private val buckets = LockStripes()
    private val mutex = Mutex()

    /** Session-local registry of restored keys — these are skipped on later calls. */
    private val healedKeys: MutableSet<KeyedValue> = mutableSetOf()

    sealed class HealResult {
        data object Restored : HealResult()
        data object AlreadyAttempted : HealResult()
        data class Failed(val reason: String) : HealResult()
    }

    /**
     * With maxAttempts below 1 no attempt runs and the result is Failed.
     */
    suspend fun healContext(key: RoomId, source: EventId): HealResult {
        val hashKey = ImageSizeUtils.keyOf(key.value, source.value)
        val stripes = buckets.stripes()
        val stripe = stripes[hashKey.hashCode().mod(stripes.size)]

        // The per-key stripe serialises concurrent heals of the same key, so a second caller waits
        // and then sees the key as restored instead of fetching again.
        stripe.withLock {
            // The shared mutex guards healedKeys separately, because different stripes touch the
            // set concurrently.
            val alreadyHealed = mutex.withLock { hashKey in healedKeys }
            if (alreadyHealed) {
                CoroutineLauncher.debug(tag = TAG) { "skip - already restored in session: ${key.value}/${source.value}" }
                return HealResult.AlreadyAttempted
            }

            var lastError: Throwable? = null
            val restored = (1..maxAttempts).any { attempt ->
                try {
                    val okAttempt = cache.restore(key, source, timeoutMillis)
                    if (okAttempt.isSuccess) {
                        CoroutineLauncher.info(tag = TAG) { "restored ${key.value}/${source.value} via /context (attempt $attempt)" }
                        // Only successful restores are recorded; a failed key is retried in full
                        // on the next call.
                        mutex.withLock { healedKeys.add(hashKey) }
                        return@any true
                    }
                    lastError = okAttempt.exceptionOrNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    lastError = e
                }
                if (attempt < maxAttempts) {
                    // Backoff doubles per failed attempt: with baseDelayMs 500 the waits are 500ms
                    // after attempt 1 and 1000ms after attempt 2; no wait follows the last
                    // attempt.
                    val delayMs = baseDelayMs * (1L shl (attempt - 1))
                    CoroutineLauncher.debug(tag = TAG) { "attempt $attempt failed for ${key.value}/${source.value}, retry in ${delayMs}ms: $lastError" }
                    delay(delayMs)
                }
                false
            }

            if (restored) return HealResult.Restored

            CoroutineLauncher.error(lastError, TAG) { "context-heal failed after $maxAttempts attempts for ${key.value}/${source.value}" }
            // Falls back to "unknown" when every attempt failed without an exception or message.
            return HealResult.Failed(lastError?.message ?: "unknown")
        }
    }

    companion object {
        private const val TAG = "TimelineContextHealer"
    }
}
