/*
 * Runs suspending blocks in a fresh coroutineScope, so every child they launch finishes before the
 * caller resumes, and builds a cold Flow on top of that.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> collectInScope(block: suspend CoroutineScope.() -> R): R {
    return coroutineScope(block)
}

/**
 * Nothing runs until collect, and each collect call runs fn again.
 */
fun <T> asCollector(fn: suspend (CoroutineScope, FlowCollector<T>) -> Unit): Flow<T> {
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Each collection runs the block in its own child scope
            collectInScope {
                fn(this, collector)
            }
        }
    }
}
