/*
 * Reports a topDetached event for a view, with a fixed coalescing key of 0 and an empty data map.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

internal class DetachedEvent(surfaceId: Int, viewTag: Int) : BaseEvent(surfaceId, viewTag) {
  override fun getEventName(): String = "topDetached"

  override fun getCoalescingKey(): Short = 0

  override fun getEventData(): WritableMap? = Arguments.createMap()

  companion object
}
