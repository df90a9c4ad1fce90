/*
 * Notifies React Native that the camera started by sending a topCameraStarted event for the given
 * surface and view, with an empty data map.
 */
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
    override fun getEventName(): String
        = "topCameraStarted"

    override fun getEventData(): WritableMap
        = Arguments.createMap()

    companion object
}
