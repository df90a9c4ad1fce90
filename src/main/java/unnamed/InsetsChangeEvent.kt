/*
 * Builds the React Native event topInsetsChange for one view, whose payload holds the view's
 * insets and frame, each turned into a nested map by LayoutConverter.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

public class InsetsChangeEvent(
    viewTag: Int,
    surfaceId: Int,
    private val insets: Insets,
    private val frame: Rect,
) : BaseEvent(
    viewTag,
    surfaceId
) {
    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putMap(
            "insets",
            LayoutConverter.insetsToWritableMap(insets),
        )

        putMap(
            "frame",
            LayoutConverter.rectToWritableMap(frame),
        )
    }

    override fun getEventName(): String =
        "topInsetsChange"

    public companion object
}
