/*
 * Starts one child coroutine per item in the given scope and returns without waiting for any of
 * them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class LaunchForEach<T>(val items: Collection<T>,
                            val action: suspend (T) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        for (it in items)
            scope.launch { action(it) }
    }
}
