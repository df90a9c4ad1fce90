/*
 * React Native event that carries a page scroll state string to JavaScript under the name
 * topPageScrollStateChanged.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageScrollStateEvent(viewTag: Int, val pageScrollState: String) : BaseEvent(viewTag) {
    override fun getEventName(): String = "topPageScrollStateChanged"

    private fun buildEventMap(): WritableMap = Arguments.createMap().apply {
        putString("pageScrollState", pageScrollState)
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        // Sends the view tag, the compat event name and a map whose only key, pageScrollState,
        // holds the string.
        rctEventEmitter.receiveEvent(viewTag, internal_getEventNameCompat(), buildEventMap())
    }

    companion object
}
