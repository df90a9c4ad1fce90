/*
 * React Native event that delivers a caller-built map, returned unchanged as its data, under the
 * name topCameraShutter.
 */
package unnamed

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

internal class CameraShutterEvent(
    surfaceId: Int,
    viewId: Int,
    private val invokeData: WritableMap,
) : Event<CameraShutterEvent>(surfaceId, viewId) {
    override fun getEventData(): WritableMap = invokeData

    override fun getEventName(): String = "topCameraShutter"

    companion object
}
