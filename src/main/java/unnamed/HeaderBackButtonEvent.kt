/*
 * Reports a header back-button click as the event topHeaderBackButtonClicked, carrying an empty
 * map and the fixed coalescing key 0.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class HeaderBackButtonEvent(surfaceId: Int, viewTag: Int) : BaseEvent(surfaceId, viewTag) {
  override fun getEventName(): String = "topHeaderBackButtonClicked"

  override fun getEventData(): WritableMap = Arguments.createMap()

  override fun getCoalescingKey(): Short = 0

  companion object
}
