/*
 * Unwraps lists of ValueHolder into their values, directly or for each list a flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T> valuesOf(list: List<ValueHolder<T>>): List<T> = list.map { it.value }

fun <T> Flow<List<ValueHolder<T>>>.collectValues(): Flow<List<T>> =
    map { pairs ->
        val list = valuesOf(pairs)
        list
    }
