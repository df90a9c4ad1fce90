/*
 * A React Native event named topFinishTransitioning for the given surface and view, with an empty
 * map as its payload.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class FinishTransitioningEvent(surfaceId: Int, viewTag: Int) : BaseEvent(surfaceId, viewTag) {
    override fun getEventName(): String {
        return "topFinishTransitioning"
    }

    override fun getEventData(): WritableMap? {
        return Arguments.createMap()
    }

    /**
     * Every instance returns the same key, 0.
     */
    override fun getCoalescingKey(): Short {
        return 0
    }

    companion object
}
