/*
 * Draws a span's text over a rounded badge in color.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

internal class RoundedBadgeSpan(val color: Int, val label: String? = null) : ReplacementSpan() {
  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint,
  ) {
    val originalColor = paint.color
    val width = paint.measureText(text, start, end)
    // The extra 40 matches getSize, and the text starts at x + 20, leaving 20 on each side. Half
    // the height as the radius fully rounds the ends.
    val rect = RectF(x, top.toFloat(), x + width + 40, bottom.toFloat())
    paint.color = color
    canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
    // Restores the caller's color so the text and later drawing use it.
    paint.color = originalColor
    canvas.drawText(text!!, start, end, x + 20, y.toFloat(), paint)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?,
  ): Int = paint.measureText(text, start, end).roundToInt() + 40
}
