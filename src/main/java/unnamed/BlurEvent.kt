/*
 * React Native event that reports a blur on one view, with the view tag sent as target.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

private class BlurEvent(surfaceId: Int, viewTag: Int) : BaseEvent(surfaceId, viewTag) {
  override fun getEventData(): WritableMap = Arguments.createMap().apply {
    putInt("target", getViewTag()) }

  override fun getEventName(): String = "topBlur"

  /**
   * Never coalesced, so each blur is delivered on its own.
   */
  override fun canCoalesce(): Boolean = false

  public companion object
}
