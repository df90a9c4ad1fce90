/*
 * The work either has no constraints, or its constraints are unmet, with an integer reason code.
 */
package unnamed

sealed class WorkerState {
    object Unconstrained : WorkerState()
    data class ConstraintsNotMet(val reason: Int) : WorkerState()
}
