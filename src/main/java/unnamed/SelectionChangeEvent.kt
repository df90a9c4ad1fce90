/*
 * React Native event that reports a text selection range for a view, sent as topSelectionChange
 * with the payload {selection: {start, end}}.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMapBuilder
import com.facebook.react.bridge.WritableMap

@Suppress("DEPRECATION")
class SelectionChangeEvent(
    surfaceId: Int,
    viewTag: Int,
    val start: Int,
    val end: Int
) : BaseEvent(surfaceId, viewTag) {
    override fun getEventData(): WritableMap? {

        val selectionMap = Arguments.createMap()
        // The builder writes into selectionMap, which is then nested under the selection key of
        // the outer map.
        val builder = ReadableMapBuilder(selectionMap)

        builder.put("start", start)
        builder.put("end", end)

        val data = Arguments.createMap()
        data.putMap("selection", selectionMap)

        return data
    }

    override fun getEventName() = EVENT_NAME

    companion object {
        const val EVENT_NAME = "topSelectionChange"
    }
}
