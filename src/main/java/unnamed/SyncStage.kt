/*
 * Passes five named stages to StageBase in fixed order, Before through Receive; enabled unless
 * told otherwise.
 */
package unnamed

class SyncStage(override val isEnabled: Boolean = true) : StageBase(BEFORE, STATE, MONITORING, ENGINE, RECEIVE) {

    companion object {
        val BEFORE = Stage("Before")
        val STATE = Stage("State")
        val MONITORING = Stage("Monitoring")
        val ENGINE = Stage("Engine")
        val RECEIVE = Stage("Receive")
    }
}
