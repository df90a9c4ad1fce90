/*
 * observe gives the value as a Flow; load is suspending and returns nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** A stored setting: its value as a flow, and a way to load it again. */
interface StoredValue<T> {
    fun observe(): Flow<T>
    suspend fun load()
}
