/*
 * Each transaction element carries a Mutex. withReadTransaction and withWriteTransaction find
 * their element in the current coroutine context and run the block while holding its lock, so
 * blocks under one element never overlap. The caller must add the element first, for example
 * withContext(ReadTransactionElement(mutex)) { ... }; without it the call throws
 * IllegalStateException.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The store's transactions as the repositories over TrixnityRoomDatabase find them: an element of the
// coroutine context that carries the lock under which the DAO calls of one transaction run one at a time.

/** A read transaction over the store. */
class ReadTransactionElement(val mutex: Mutex) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ReadTransactionElement>
}

/** A write transaction over the store. */
class WriteTransactionElement(val mutex: Mutex) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<WriteTransactionElement>
}

/** A repository key/value contract over one table: read, write, delete by key and clear. */
interface TransactionalStore<K, V> {
    suspend fun load(key: K): V?
    suspend fun update(key: K, value: V)
    suspend fun remove(key: K)
    suspend fun clearAll()
}

/** Runs [block] under the lock of the read transaction in the context; fails without one. */
suspend fun <T> withReadTransaction(block: suspend () -> T): T {
    val transaction = coroutineContext[ReadTransactionElement] ?: error("read transaction is missing")
    // Mutex is not reentrant, so a block that calls withReadTransaction again under the same
    // element waits on its own lock forever.
    return transaction.mutex.withLock { block() }
}

/** Runs [block] under the lock of the write transaction in the context; fails without one. */
suspend fun <T> withWriteTransaction(block: suspend () -> T): T {
    val transaction = coroutineContext[WriteTransactionElement] ?: error("write transaction is missing")
    // Read and write elements are looked up separately, so they block each other only when both
    // are built on the same Mutex.
    return transaction.mutex.withLock { block() }
}
