/*
 * Keeps a map from keys to values behind mapMutex and reports changes to the listeners held in
 * entries. Writes go through updateAndNotify, which reads the current value, runs the caller's
 * function outside the lock, then lets compareAndSet store or remove the result only if the value
 * is still the one read, retrying otherwise. Listeners hear onPut or onRemove only after such a
 * write succeeds, and nothing when the result equals the old value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class KeyedStore {
    val entries = MutableStateFlow(emptyList<StoreListener>())
    private val mutex = mapMutex()

    private suspend fun compareAndSet(key: Any, old: Any?, new: Any?): Change = mutex.lockAndRun {
        val current = it[key]

        // A concurrent write since the read forces a retry: read 1, another caller stores 2, then
        // setting 3 gives TryAgain. A null result on an absent key still yields OnRemove.
        if (old != current) Change.TryAgain
        else if (new == null) {
            it.remove(key)
            Change.OnRemove
        } else if (old == new) Change.NothingChanged
        else {
            it[key] = new
            Change.OnPut
        }
    }

    suspend fun get(key: Any): Any? = mutex.withLock {
        it[key]
    }

    /**
     * Adds up each listener's count for u.
     */
    suspend fun sumResults(u: Any?): Int = entries.value.sumOf { it.count(u) }

    suspend fun getOrCompute(key: Any, defaultValue: Callback): Any? {
        val value = mutex.withLock {
            it[key]
        }

        if (value != null) return value

        // The `it ?:` keeps a value another caller stored first. A null default makes checkNotNull
        // throw.
        return checkNotNull(updateAndNotify(key) { it ?: defaultValue() })
    }

    suspend fun withLock(block: suspend MutableMap<Any, Any?>.() -> Unit) {
        return mutex.withLock(block)
    }

    suspend fun updateAndNotify(key: Any, notify: Boolean = false, fn: suspend (Any?) -> Any?): Any? {
        // Retry until the stored value was not changed by someone else in between.
        while (true) {
            val current = mutex.withLock {
                it[key]
            }

            // Runs unlocked and may run several times when retries happen.
            val value = fn(current)

            val compareAndSet = compareAndSet(key, current, value)

            when (compareAndSet) {
                Change.TryAgain -> continue
                Change.NothingChanged -> return value
                Change.OnRemove -> {
                    entries.value.forEach {
                        it.onRemove(key, notify)
                    }
                    return value
                }

                Change.OnPut -> {
                    entries.value.forEach {
                        it.onPut(key)
                    }
                    return value
                }
            }
        }
    }

    suspend fun update(key: Any, notify: Boolean) {
        // Always removes the key, passing notify to each listener's onRemove.
        updateAndNotify(key, notify) { null }
    }

    suspend fun clear() = mutex.lockAndRun {
        it.clear()
        // Listeners are told while the lock block is still running.
        entries.value.forEach {
            it.onClear()
        }
    }

    suspend fun notifyListeners(key: Any) {
        return entries.value.forEach {
            it.notified(key)
        }
    }

    suspend fun modify(key: Any, fn: suspend (Any?) -> Any?): Any? {
        return updateAndNotify(key, false, fn)
    }

    private sealed interface Change {
        data object NothingChanged : Change
        data object OnPut : Change
        data object OnRemove : Change
        data object TryAgain : Change
    }
}
