/*
 * Transforms each element concurrently and returns the results in input order; one failure cancels
 * the whole scope.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> Iterable<T>.mapAsync(transform: suspend (T) -> R): List<R> {
  return coroutineScope {
    map { async { transform(it) } }.awaitAll()
  }
}
