package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Keeps a locked map from each key to an expiry instant of clock time plus ttl; reconcile later
 * checks each mapped key against store to decide whether to extend it or evict its store entry.
 */
class ExpiringCache(
    private val store: KeyedStore,
    private val clock: Logger,
    private val ttl: Duration
) : CacheOps {
    /**
     * reconcile suspends until this flow holds 0 before it reads the clock and scans the map.
     */
    private val generation = MutableStateFlow(0)
    private val mutex = lockedMapOf<Any?, Instant>()

    override suspend fun put(key: Any?) {
        mutex.update {
            // Putting an existing key again overwrites its expiry, so the ttl window restarts from
            // the current time.
            put(key, clock.now().plus(ttl))
        }
    }

    override suspend fun oldest(): Any? {
        return null
    }

    override suspend fun count(key: Any?): Int {
        return 0
    }

    override suspend fun remove(key: Any?, flag: Boolean) {
        mutex.update {
            remove(key)
        }
    }

    override suspend fun touch(key: Any?) {
    }

    override suspend fun clear() {
        mutex.update {
            clear()
        }
    }

    // Pushes back the expiry of entries still in use and evicts expired idle ones.
    suspend fun reconcile() {
        // An empty map returns at once, skipping the wait on generation and all store lookups.
        val hasEntries = mutex.withLock { isNotEmpty() }
        if (!hasEntries) return

        generation.first { it == 0 }
        // now is read once, so every refill and every expiry comparison below uses the same
        // instant.
        val now = clock.now()

        val stale = mutex.withLock {
            val toRemove = mutableListOf<Pair<Any?, Instant>>()
            val toRefill = mutableListOf<Any?>()
            // Keys with subscribers, or with a non-null value and a nonzero sumResults, are
            // refilled; all other keys become eviction candidates together with their recorded
            // expiry.
            for ((key, expiresAt) in this) {
                val entry = store.get(key)
                val subscribers = entry?.subscriptionCount?.value ?: 0

                if (subscribers == 0) {
                    val value = entry?.value?.valueOrNull()
                    if (value != null) {
                        val isActive = store.sumResults(key)
                        if (isActive == 0) {
                            toRemove.add(key to expiresAt)
                        } else {
                            toRefill.add(key)
                        }
                    } else {
                        toRemove.add(key to expiresAt)
                    }
                } else {
                    toRefill.add(key)
                }
            }
            toRemove to toRefill
        }

        val (staleEntries, activeEntries) = stale

        // coroutineScope returns only after both launched jobs finish.
        coroutineScope {
            launch {
                val expiresAt = now.plus(ttl)
                mutex.update {
                    putAll(activeEntries.map { it to expiresAt })
                }
            }

            launch {
                for ((key, expiresAt) in staleEntries) {
                    // A candidate is evicted only once its expiry has passed: with a 5-minute ttl
                    // and a put at t=0, a run at t=4 keeps it and a run at t=6 removes it.
                    if (now > expiresAt) {
                        val entry = store.get(key)
                        if (entry != null) {
                            store.removeEntry(key, entry.value.valueOrNull() == null)
                        }
                    }
                }
            }
        }
    }
}
