/*
 * Delivers a code-scan result to React as the topCameraCodeScanned event, returning the map passed
 * to the constructor as its payload.
 */
package unnamed

import com.facebook.react.bridge.WritableMap

class CodeScannedEvent(
  surfaceId: Int,
  viewTag: Int,
  private val eventData: WritableMap,
) : BaseEvent(surfaceId, viewTag) {

  override fun getEventName() = "topCameraCodeScanned"

  override fun getEventData(): WritableMap = eventData

  companion object
}
