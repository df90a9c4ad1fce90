/*
 * Sealed reducer actions; Reset carries a list of values.
 */
package unnamed

sealed class ReducerAction<out A: Any> {
	data class Reset<out A: Any>(val values: List<A>): ReducerAction<A>()
}
