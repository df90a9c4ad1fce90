/*
 * Carries one boolean as a "topChange" event. Its data map holds the view tag under "target" and
 * the boolean under "value".
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class TopChangeEvent(viewId: Int, surfaceId: Int, val value: Boolean) :
    BaseEvent(surfaceId, viewId) {

    companion object;

    override fun getEventName(): String = "topChange"

    override fun getEventData(): WritableMap =
        Arguments.createMap().apply {
            putInt("target", viewTag)
            putBoolean("value", value)
        }
}
