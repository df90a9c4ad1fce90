/*
 * A topCameraOutputOrientationChanged event for a surface and view that hands back the caller's
 * map, as given, as its payload.
 */
package unnamed

import com.facebook.react.bridge.WritableMap

class CameraOrientationEvent(
    surfaceId: Int,
    viewId: Int,
    private val eventData: WritableMap
) : BaseEvent(surfaceId, viewId) {

    override fun getEventName(): String = "topCameraOutputOrientationChanged"

    override fun getEventData(): WritableMap = eventData
}
