/*
 * Passes a non-null-value predicate over a room load-state flow to t38 helpers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun Flow<LoadState<Room>>.hasValue() = t38.D(t38.B(this)) { it.value != null }
