/*
 * Either paginating, or idle and noting whether the timeline's start was reached.
 */
package unnamed

sealed class PaginationState {
    data object Paginating : PaginationState()
    data class Idle(val hitStartOfTimeline: Boolean) : PaginationState()
}
