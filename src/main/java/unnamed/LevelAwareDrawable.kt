/*
 * Delegating drawable that starts with an empty placeholder and reports each level change to
 * subclasses as a range ending at the maximum level. It also implements Logger2 with callbacks
 * that do nothing.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

abstract class LevelAwareDrawable: DelegatingDrawable(EmptyDrawable()), Logger2 {

    /**
     * Placeholder delegate that draws nothing and ignores alpha and color filter.
     */
    private class EmptyDrawable : Drawable() {
        override fun draw(canvas: Canvas) {}

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.OPAQUE
    }

    abstract fun onLevelRangeChanged(start: Int, end: Int)

    override fun onLevelChange(level: Int): Boolean {
        // Drawable levels run from 0 to 10,000, so level 2500 gives the range (2500, 10000);
        // subclasses see it before super handles the change.
        onLevelRangeChanged(level, 10_000)
        return super.onLevelChange(level)
    }

    override fun onSubmit(id: String, callerContext: Any?) {}

    override fun onRelease(id: String) {}

    override fun onFailure(id: String, throwable: Throwable) {}

    companion object {

    }
}
