package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * Click event with empty event data that is never coalesced.
 */
class TopClickEvent(surfaceId: Int, viewId: Int) : BaseEvent(surfaceId, viewId) {
  override fun getEventName(): String {
    return "topClick"
  }

  /**
   * Never coalesced, so every click reaches JS as its own event.
   */
  override fun canCoalesce(): Boolean {
    return false
  }

  override fun getEventData(): WritableMap {
    return Arguments.createMap()
  }

  companion object
}
