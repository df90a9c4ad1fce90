/*
 * Describes the topCameraViewReady event for one surface and view, sent with no payload.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class CameraViewReadyEvent(
  surfaceId: Int,
  viewId: Int
) : BaseEvent(surfaceId, viewId) {
  override fun getEventName() = "topCameraViewReady"

  override fun getEventData(): WritableMap? {
    return Arguments.createMap()
  }
}
