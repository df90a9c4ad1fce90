/*
 * Signals that a view will appear as the topWillAppear event, sending a newly created empty map as
 * its data and a fixed coalescing key of 0.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class WillAppearEvent(
  surfaceId: Int,
  viewTag: Int
) : BaseEvent(surfaceId, viewTag) {

  override fun getEventName() = "topWillAppear"

  override fun getCoalescingKey() = 0.toShort()

  override fun getEventData(): WritableMap = Arguments.createMap()

  companion object
}
