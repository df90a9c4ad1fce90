/*
 * A base ViewGroup that turns pixel frame sizes and content offsets into dp through pxToDp and
 * keeps the last values it stored. It pushes a WritableNativeMap to stateWrapper only when at
 * least one value moves by 0.9 dp or more. updateFrame is the public entry point.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.facebook.react.bridge.WritableNativeMap
import kotlin.math.absoluteValue

abstract class ScrollContentView(context: Context) : ViewGroup(context) {

    /**
     * These hold the last values stored, in dp, and start at 0. A first call that works out to all
     * zeros therefore sends nothing.
     */
    private var frameWidth = 0f
    private var frameHeight = 0f
    private var contentOffsetX = 0f
    private var contentOffsetY = 0f

    /**
     * Receives the new state map. While it is null, changes are stored but not sent.
     */
    var stateWrapper: ScrollStateHolder? = null

    fun updateFrame(
        nativeFrameWidth: Int,
        nativeFrameHeight: Int,
        nativeContentOffsetX: Int,
        nativeContentOffsetY: Int,
    ) {
        updateStateIfChanged(
            nativeFrameWidth = nativeFrameWidth,
            nativeFrameHeight = nativeFrameHeight,
            nativeContentOffsetX = nativeContentOffsetX,
            nativeContentOffsetY = nativeContentOffsetY,
        )
    }

    private fun updateStateIfChanged(
        nativeFrameWidth: Int,
        nativeFrameHeight: Int,
        nativeContentOffsetX: Int,
        nativeContentOffsetY: Int,
    ) {
        val dpFrameWidth = pxToDp(this, nativeFrameWidth)
        val dpFrameHeight = pxToDp(this, nativeFrameHeight)
        val dpContentOffsetX = pxToDp(this, nativeContentOffsetX)
        val dpContentOffsetY = pxToDp(this, nativeContentOffsetY)
        // The update is skipped only if every delta is under 0.9. For example, a width going from
        // 100.0 to 100.5 dp with nothing else changed returns here.
        if (
            (frameWidth - dpFrameWidth).absoluteValue < 0.9f &&
            (frameHeight - dpFrameHeight).absoluteValue < 0.9f &&
            (contentOffsetX - dpContentOffsetX).absoluteValue < 0.9f &&
            (contentOffsetY - dpContentOffsetY).absoluteValue < 0.9f
        ) return
        // The fields are updated before the map is built, so the map reads the new values.
        frameWidth = dpFrameWidth
        frameHeight = dpFrameHeight
        this.contentOffsetX = dpContentOffsetX
        this.contentOffsetY = dpContentOffsetY
        val newStateData = WritableNativeMap().apply {
            putDouble("frameWidth", frameWidth.toDouble())
            putDouble("frameHeight", frameHeight.toDouble())
            putDouble("contentOffsetX", contentOffsetX.toDouble())
            putDouble("contentOffsetY", contentOffsetY.toDouble())
        }
        // The stored values were already replaced, so an identical frame after setting
        // stateWrapper is still skipped.
        stateWrapper?.updateState(newStateData)
    }

    companion object
}
