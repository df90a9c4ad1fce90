package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Leading margin span that draws a circle bullet on the first line of its paragraph.
 * Odd styles draw an outlined circle, even styles a filled one.
 **/
public final class CircleBulletSpan implements LeadingMarginSpan, BlockSpan {
    public final int indent;
    public final int bulletRadius;
    public final int bulletStyle;

    public CircleBulletSpan(int indent, int radius, int bulletStyle) {
        this.indent = indent;
        this.bulletRadius = radius;
        this.bulletStyle = bulletStyle;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        canvas.getClass();
        paint.getClass();
        text.getClass();
        // We only care about the first line, so check to make sure the current span is the same as the first one
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        // The paint is shared with the text drawing, so its style and stroke width are saved here
        // and restored at the end.
        Paint.Style style = paint.getStyle();
        float oldStrokeWidth = paint.getStrokeWidth();

        // Java's remainder keeps the sign, so -1 % 2 is -1 and negative odd styles are outlined
        // too.
        if (this.bulletStyle % 2 != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lcg.d(bulletRadius / 4.0F, 1.0F));
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        Rect bounds = new Rect();
        // The centre sits half the height of a "1" above the baseline, so the bullet lines up with
        // digit height.
        paint.getTextBounds("1", 0, 1, bounds);
        // dir is -1 for right-to-left paragraphs, so the centre always lands one radius inside the
        // margin.
        canvas.drawCircle(x + dir * bulletRadius, baseline - bounds.height() / 2f, bulletRadius, paint);

        paint.setStyle(style);
        paint.setStrokeWidth(oldStrokeWidth);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The margin is the bullet diameter plus the indent. For example, radius 6 and indent 10
        // give 22.
        return 2 * bulletRadius + indent;
    }
}
