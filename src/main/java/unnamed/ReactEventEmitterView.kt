/*
 * Sends start, stop, end, pause, toggle and reset events for one view through the eventDispatcher
 * inherited from BaseEventEmitter. Each emit method wraps the inherited surfaceId and viewTag in a
 * new event object and hands it to the dispatcher.
 */
package unnamed

import com.facebook.react.bridge.ReactContext

class ReactEventEmitterView(reactContext: ReactContext, viewId: Int) :
    BaseEventEmitter(reactContext, viewId), EventEmitter {

    companion object

    override fun emitStart() {
        eventDispatcher.dispatch(
            StartEvent(surfaceId, viewTag)
        )
    }

    override fun emitStop() {
        eventDispatcher.dispatch(
            StopEvent(surfaceId, viewTag)
        )
    }

    override fun emitEnd() {
        eventDispatcher.dispatch(
            EndEvent(surfaceId, viewTag)
        )
    }

    override fun emitPause() {
        eventDispatcher.dispatch(
            PauseEvent(surfaceId, viewTag)
        )
    }

    /**
     * The flag t is passed unchanged as the event's third argument.
     */
    fun emitToggle(t: Boolean) {
        eventDispatcher.dispatch(
            ToggleEvent(surfaceId, viewTag, t)
        )
    }

    fun emitReset() {
        eventDispatcher.dispatch(
            ResetEvent(surfaceId, viewTag)
        )
    }

}
