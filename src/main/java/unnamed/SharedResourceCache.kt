package unnamed

import android.util.LruCache
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A cache of values that are shared amongst many users but aren't loaded until needed,
 * and discarded when they're no longer needed.
 *
 * A value is loaded by [loader] in response to a call to [get].
 * A [get] call with the same key while the value is still being loaded
 * as a part of a previous [get] call will reuse the in-progress loading call and suspend
 * until the value is loaded, without reloading it.
 * The calls can be cancelled independently; the loading itself keeps running in [scope],
 * and its value is cached, or released by [releaseCallback] if the cache was destroyed meanwhile.
 *
 * The loaded value's users can call [get] to retrieve it if it hasn't been discarded.
 * The cache has an LRU policy, and keeps up to [maxSize] items. When they're evicted,
 * [releaseCallback] is invoked with the key and the value.
 *
 * Please note that [releaseCallback] and the blocks passed to [get] are invoked with a lock
 * from the [mutex] held, and avoid performing long-running operations.
 */
internal class SharedResourceCache<K, V>(
    private val cacheName: String,
    maxSize: Int,
    private val scope: CoroutineScope,
    private val config: CoroutineDispatcher,
    private val releaseCallback: (K, V) -> Unit,
    private val loader: suspend (K) -> V?
) {
    /**
     * A mapping of item keys to deferred jobs that are running.
     * An entry is removed when its job completes; the job's [Result] holds the value
     * returned by [loader], or the failure it threw.
     */
    private val pending = HashMap<K, Deferred<Result<V?>>>()

    /**
     * Each entry counts as 1 (see sizeOf), so maxSize is an item count.
     */
    private val lruCache = EvictingLruCache(maxSize)

    private val mutex = Mutex()
    private var destroyed = false

    /**
     * Destroys the cache. After calling this function, any returning calls to [get]
     * will be guaranteed to return early with a null value.
     */
    suspend fun destroy() = withContext(NonCancellable) {
        // Jobs are cancelled under the lock; any value a job has already produced is released by
        // its own finally block, which sees destroyed set.
        mutex.withLock {
            destroyed = true
            pending.values.forEach {
                it.cancel()
            }
            pending.clear()
            lruCache.evictAll()
        }
    }

    /**
     * Clears the cache. If any resources are referenced by this cache, they are released.
     */
    suspend fun clear() {
        // Pending loads keep running, and their values are cached once they finish.
        mutex.withLock {
            lruCache.evictAll()
        }
    }

    /**
     * Starts an async job to load up the value of the item with the specified [key].
     * If the loading fails, the returned [Result] holds the failure.
     */
    private fun loadDeferred(key: K): Deferred<Result<V?>> = scope.async(config) {
        var loaded: V? = null
        try {
            val itemValue = loader.invoke(key)
            loaded = itemValue
            Result.success(itemValue)
        } catch (ce: CancellationException) {
            // Rethrown rather than wrapped, so a load cancelled by destroy() reaches get() as a
            // cancellation and not as a failure Result.
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        } finally {
            // Runs even when the load is cancelled or fails, so the key always leaves pending;
            // NonCancellable lets the lock be taken inside a cancelled job.
            withContext(NonCancellable) {
                mutex.withLock {
                    pending.remove(key)
                    // A null or failed load leaves nothing to cache or release. A value that
                    // finishes after destroy() is released at once instead of cached.
                    loaded?.let { value ->
                        if (destroyed) {
                            Timber.d("[$cacheName] releasing resolved after destroy: $key")
                            releaseCallback.invoke(key, value)
                        } else {
                            lruCache.put(key, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tries to get the value of item with the specified [key], and invokes [block] on it.
     *
     * The [block] is not invoked on a scope that this class uses.
     *
     * If [destroy] has been called, [block] is not called and the method returns null.
     * Otherwise, if the value was not loaded, it will be loaded.
     * Otherwise, if the value was already loaded, it's obtained from the cache.
     * Note that since the loading operation is asynchronous,
     * a previous loading operation can complete before [block] is invoked,
     * and the value can be removed from the cache due to LRU eviction policy.
     * In such a case, [block] won't be invoked, and the value again will be loaded.
     *
     * If the value is removed before [block] is invoked, [block] won't be called on it.
     * If the loading fails, its exception is thrown.
     *
     * Returns the result of [block], or null if the resource couldn't be obtained or [destroy] was already called.
     */
    suspend fun <R> get(key: K, block: suspend (V) -> R): R? {
        // Loops because a loaded value is read back from the LRU cache under the lock; if it was
        // evicted in between, the next pass loads it again.
        while (true) {
            var job: Deferred<Result<V?>>? = null
            mutex.withLock {
                if (destroyed) {
                    Timber.d("[$cacheName] cache is destroyed, returning null for $key")
                    // don't access the cache after calling destroy()
                    return null
                }

                // Access the cache under a lock to prevent losing items that were asynchronously loaded
                // right after an LRU cache update due to lack of space.
                // Without the lock, the sequence [1: cache contains item] <-> (LRU eviction) <-> [2: loadDeferred started]
                // could lead to [block] for the new item never being invoked.
                // Instead, if we keep the lock on the LRU cache for the entire sequence, it results in either of:
                // [1'] <-> reading, then (LRU eviction) <-> [2'] <-> loading, as expected
                // (LRU eviction) <-> [1'] <-> loading, then [2'] <-> [sees loading job] <-> suspending, then (loaded) <-> [block] as expected
                job = lruCache[key]?.let {
                    Timber.d("[$cacheName] found in cache: $key")
                    // Runs under the lock, so the value can't be evicted and released while block
                    // uses it.
                    val result = block.invoke(it)
                    return result // no need to try again if we found it in the cache
                } ?: pending.getOrPut(key) {
                    loadDeferred(key)
                }
            }
            val result = try {
                // Awaited outside the lock, because the loader's finally block needs the same
                // mutex to store the value.
                requireNotNull(job).await()
            } catch (ce: CancellationException) {
                // the loading was cancelled by destroy(), unless this call was cancelled itself
                coroutineContext.ensureActive()
                // Reached only when the job was cancelled and this coroutine is still active; if
                // the caller itself was cancelled, ensureActive() rethrows instead.
                return null
            }
            // getOrThrow() rethrows a loader failure to every waiting caller. A null from the
            // loader ends the call with null instead of looping.
            if (result.getOrThrow() == null) {
                return null
            }
            // the value is cached now, read it again under the lock
        }
    }

    private inner class EvictingLruCache(maxSize: Int) : LruCache<K, V>(maxSize) {
        /**
         * Counts every entry as 1, so maxSize caps the number of items.
         */
        override fun sizeOf(key: K, value: V) = 1
        /**
         * Returning null keeps the LRU from creating a value on a miss; values enter only through
         * put from a finished load.
         */
        override fun create(key: K): V? {
            // LRU creates values on cache misses, we only want in-progress loads.
            return null
        }

        /**
         * Called on eviction, on evictAll() and on replacement by put, always with the mutex held,
         * so every value that leaves the cache is released exactly once.
         */
        override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
            Timber.d("[$cacheName] releasing: $key")
            releaseCallback.invoke(key, oldValue)
        }
    }
}
