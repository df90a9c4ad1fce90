/*
 * Draws a text decoration across a span by handing the configured line index and style to
 * TextDecorationRenderer, with computeBaseline supplied as the callback that places the
 * decoration.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import com.facebook.react.views.text.d

class SolidTextDecoration(
    private val lineIndex: Int = 0,
    private val style: d = d.SOLID,
): DecorationBase(), TextDecorationSpec {
    override fun draw(start: Int, end: Int, canvas: Canvas, layout: Layout) {
        TextDecorationRenderer.drawTextDecoration(
            start, end, canvas, layout, lineIndex, style
        ) { paint: Paint, left: Float, right: Float ->
            computeBaseline(paint, left, right)
        }
    }

    companion object {
        /**
         * Offsets left by the midpoint of ascent and descent plus one pixel: with ascent -20 and
         * descent 6 this gives (-20 + 6) / 2 + 1, so the result is left - 6.
         */
        fun computeBaseline(paint: Paint, left: Float, right: Float): Float {
            return left + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2.0f + 1.0f
        }
    }
}
