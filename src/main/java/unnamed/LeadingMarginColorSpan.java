/*
 * Draws a solid coloured bar in a paragraph's leading margin as an Android text span. Every line
 * reserves indent plus bar width plus gap. drawLeadingMargin fills a rectangle of bar width,
 * running from the line's top to its bottom, placed after the indent on the side set by the text
 * direction. The measure and draw hooks leave the text paint unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class LeadingMarginColorSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    public final int color;
    public final int bulletWidth;
    public final int gapWidth;
    public final int indentWidth;

    /**
     * The span keeps its own paint, so the paint passed to drawLeadingMargin is never restyled.
     */
    public final Paint paint = new Paint();
    public Rect markerBounds = new Rect();

    public LeadingMarginColorSpan(int color, int bulletWidth, int gapWidth, int indentWidth) {
        this.indentWidth = indentWidth;
        this.bulletWidth = bulletWidth;
        this.gapWidth = gapWidth;
        this.color = color;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The margin is the same for first and later lines; indent 8, bar 4 and gap 12 reserve 24
        // pixels.
        return this.gapWidth + this.indentWidth + this.bulletWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        canvas.getClass();
        paint.getClass();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.color);

        int indent = this.indentWidth;
        int left;
        int width;
        // For left-to-right text the bar starts indent past x, so x 0 and indent 8 give 8 to 12
        // with bar 4. For right-to-left text the bar ends indent before x, so x 300 gives 288 to
        // 292.
        if (dir > 0) {
            left = x + indent;
            x += indent;
            width = this.bulletWidth;
        } else {
            left = x - indent - this.bulletWidth;
            x = left;
            width = this.bulletWidth;
        }

        // markerBounds is replaced on each call and holds the last rectangle drawn.
        markerBounds = new Rect(left, top, x + width, bottom);
        canvas.drawRect(markerBounds, this.paint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.getClass();
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
    }
}
