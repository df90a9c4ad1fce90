/*
 * Passes five stages to the base Pipeline in the order Before, State, Transform, Render, Send, and
 * reports the constructor flag as its enabled state.
 */
package unnamed

class StagePipeline(private val enabled: Boolean = true) :
    Pipeline(BEFORE, STATE, TRANSFORM, RENDER, SEND) {
    override fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField val BEFORE = Stage("Before")
        @JvmField val STATE = Stage("State")
        @JvmField val TRANSFORM = Stage("Transform")
        @JvmField val RENDER = Stage("Render")
        @JvmField val SEND = Stage("Send")
    }
}
