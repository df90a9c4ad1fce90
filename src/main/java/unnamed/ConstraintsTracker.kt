package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The list order sets priority in observeConstraints, where the first constrained state wins.
 */
class ConstraintsTracker(val controllers: List<AbstractFlowSource>) {

    /**
     * Creates the tracker with one controller for each supported constraint.
     */
    constructor(deps: ConstraintsDeps) : this(
        listOf(
            BatteryChargingSource(deps.batteryCharging),
            BatteryNotLowSource(deps.batteryNotLow),
            NetworkConnectedSource(deps.network),
            NetworkUnmeteredSource(deps.context),
            RoamingSource(deps.context),
            IdleSource(deps.context),
            StorageNotLowSource(deps.context)
        )
    )

    /**
     * Returns `true` if no controller reports the [WorkSpec] as constrained.
     * Otherwise the constraining controllers are logged and `false` is returned.
     *
     * @param workSpec The [WorkSpec] to check constraints against.
     */
    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        val unmetConstraints: MutableList<AbstractFlowSource> = mutableListOf<AbstractFlowSource>()
        for (controller in controllers) {
            // A match means this controller constrains the spec; any single match makes the result
            // false.
            if (controller.matches(workSpec)) {
                unmetConstraints.add(controller)
            }
        }
        if (unmetConstraints.isNotEmpty()) {
            // Logs only when constrained, with controller class names joined by ", ".
            Logger.get().log(
                tag,
                "Work " + workSpec.id + " constrained by " +
                        unmetConstraints.joinToString { it.javaClass.simpleName }
            )
        }
        return unmetConstraints.isEmpty()
    }

    /**
     * Combines the flows of the controllers that apply to [WorkSpec],
     * emitting the first [WorkerState] that is not [WorkerState.Unconstrained].
     *
     * @param spec the [WorkSpec] to track constraints for.
     * @return a [Flow] of [WorkerState] values.
     */
    fun observeConstraints(spec: WorkSpec): Flow<WorkerState> {
        val controllers = controllers.filter { it.isApplicable(spec) }.map { it.asFlow() }
        // combine emits only after every applicable flow has emitted once; states are checked in
        // controller order, so an earlier constraint masks later ones.
        return combine(controllers) { states ->
            states.firstOrNull { it != WorkerState.Unconstrained } ?: WorkerState.Unconstrained
        }.distinctUntilChanged()
    }
}
