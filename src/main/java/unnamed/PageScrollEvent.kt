/*
 * Sends a page position and scroll offset to the React Native JavaScript side as a topPageScroll
 * event. The payload map is built only when the event is dispatched.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageScrollEvent(viewTag: Int, private val position: Int, offset: Float) : BaseEvent(viewTag) {
    companion object

    /**
     * A non-finite offset becomes 0f, so the map never holds NaN or infinity; for example,
     * Float.NaN is sent as 0.0.
     */
    private val offset = if (offset.isInfinite() || offset.isNaN()) 0f else offset

    override fun getEventName(): String = "topPageScroll"

    private fun createEventMap(): WritableMap {
        return Arguments.createMap().apply {
            putInt("position", position)
            putDouble("offset", offset.toDouble())
        }
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, internal_getEventNameCompat(), createEventMap())
    }
}
