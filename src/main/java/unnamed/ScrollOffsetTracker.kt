/*
 * Tracks a scrolled view's frame size and content offset, scaled through PixelUtils. It pushes
 * them to the listener as a native map only when some value has moved by at least 0.1.
 */
package unnamed

import com.facebook.react.bridge.WritableNativeMap

class ScrollOffsetTracker(private val includeFrame: Boolean = true) {

    var listener: StateListener? = null

    private var frameWidth = 0f
    private var frameHeight = 0f
    private var contentOffsetX = 0f
    private var contentOffsetY = 0f

    fun applyMetrics(
        scale: Float,
        width: Int? = null, height: Int? = null,
        contentOffsetX: Int? = null, contentOffsetY: Int? = null,
    ) {
        // A null argument keeps the stored value, so a caller can update only the offsets or only
        // the size.
        val frameW = if (width != null) PixelUtils.toScaledPixels(width, scale) else this.frameWidth
        val frameH = if (height != null) PixelUtils.toScaledPixels(height, scale) else this.frameHeight
        val x = if (contentOffsetX != null) PixelUtils.toScaledPixels(contentOffsetX, scale) else this.contentOffsetX
        val y = if (contentOffsetY != null) PixelUtils.toScaledPixels(contentOffsetY, scale) else this.contentOffsetY
        val delta = 0.1f
        // Compares against the stored fields before they are overwritten below. For example, a
        // stored width of 100.0 and a new width of 100.05 differ by 0.05, so if nothing else
        // moved, no update is sent.
        val noChanges = Math.abs(frameWidth - frameW) < delta
                && Math.abs(frameHeight - frameH) < delta
                && Math.abs(this.contentOffsetX - x) < delta
                && Math.abs(this.contentOffsetY - y) < delta
        if (noChanges) return

        this.frameWidth = frameW
        this.frameHeight = frameH
        this.contentOffsetX = x
        this.contentOffsetY = y

        val state = WritableNativeMap()
        // Frame keys go into the map only when includeFrame is set, while the offset keys are
        // always written.
        if (includeFrame) {
            state.putDouble("frameWidth", frameWidth.toDouble())
            state.putDouble("frameHeight", frameHeight.toDouble())
        }
        state.putDouble("contentOffsetX", this.contentOffsetX.toDouble())
        state.putDouble("contentOffsetY", this.contentOffsetY.toDouble())
        // With no listener the new values are still stored, so the next call compares against
        // them.
        listener?.updateState(state)
    }

    companion object
}
