/*
 * React Native event that reports a view's newly selected page position to JavaScript under the
 * name topPageSelected. The position travels in a map.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

@Suppress("DEPRECATION")
class PageSelectedEvent(viewId: Int, private val position: Int) : Event<PageSelectedEvent>(viewId) {
    companion object {
        const val DEFAULT_SIZE: Int = 8
    }

    private fun createParams(): WritableMap {
        val paramsMap: WritableMap = Arguments.createMap()
        paramsMap.putInt("position", position)
        return paramsMap
    }

    /**
     * Returning false keeps each selection a separate event rather than merging it with a pending
     * one for the same view.
     */
    public override fun canCoalesce(): Boolean {
        return false
    }

    override fun getEventName(): String {
        return "topPageSelected"
    }

    public override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        // The view tag given to the constructor identifies which native view the JavaScript side
        // receives the event from.
        rctEventEmitter.receiveEvent(getViewTag(), this.internal_getEventNameCompat(), createParams())
    }
}
