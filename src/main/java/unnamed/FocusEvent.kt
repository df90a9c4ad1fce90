/*
 * React Native focus event named topFocus, whose data map holds the view tag under "target".
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

public class FocusEvent public constructor(
    viewTag: Int,
    surfaceId: Int
) : BaseEvent(surfaceId, viewTag) {
    /**
     * Returning false keeps each focus event separate instead of merging it with later ones.
     */
    override fun canCoalesce(): Boolean {
        return false
    }

    override fun getEventData(): WritableMap? {
        val map = Arguments.createMap()
        map.putInt("target", this.viewTag)
        return map
    }

    override fun getEventName(): String {
        return "topFocus"
    }

    public companion object {
    }
}
