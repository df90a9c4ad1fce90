package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class CameraStartedEvent(
    surfaceId: Int,
    viewId: Int
) : BaseEvent(
    surfaceId,
    viewId
) {
    override val eventName: String
        get() = "topCameraStarted"

    /**
     * This event has no payload; each read builds a new empty map.
     */
    override val eventData: WritableMap
        get() = Arguments.createMap()

    companion object
}
