/*
 * Joins a flow of byte chunks into one array in arrival order, and wraps one array as a
 * single-item flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList

suspend fun Flow<ByteArray>.collectBytes(): ByteArray {
    val list = toList()
    // The size is summed first, e.g. chunks of 2 and 3 bytes give a 5-byte result.
    val result = ByteArray(list.sumOf { it.size })
    var added = 0
    list.filter { it.isNotEmpty() }.forEach {
        it.copyInto(result, added)
        added += it.size
    }
    return result
}

fun ByteArray.toFlow(): Flow<ByteArray> {
    return flowOf(this)
}
