/*
 * A topAppear event for a given surface and view, with a fixed coalescing key of zero and an empty
 * payload map.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class AppearEvent(surfaceId: Int, viewId: Int) : BaseEvent(surfaceId, viewId) {

    override fun getCoalescingKey(): Short = 0

    override fun getEventName(): String = "topAppear"

    override fun getEventData(): WritableMap {
        return Arguments.createMap()
    }
}
