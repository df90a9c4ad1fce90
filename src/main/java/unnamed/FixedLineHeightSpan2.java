/*
 * Forces each line it covers to a fixed height by adjusting the font metrics. Descent is scaled by
 * the ratio of the target height to the current height, then ascent is set so the two span exactly
 * the rounded-up target.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan2 implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan2(float sp) {
        this.lineHeight = sp;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int ascentAndDescent = FontMetricsHelper.getLineHeight(fm);
        // Metrics with no positive height are left unchanged, which also avoids dividing by zero.
        if (ascentAndDescent <= 0) {
            return;
        }
        int lineHeightCeil = (int) (float) Math.ceil(this.lineHeight);
        // Example: target 20.3 rounds up to 21. With a measured height of 14 and descent 4,
        // descent becomes ceil(4 × 1.5) = 6 and ascent 6 - 21 = -15.
        fm.descent = (int) Math.ceil((double) fm.descent * (lineHeightCeil * 1.0f / ascentAndDescent));
        fm.ascent = fm.descent - lineHeightCeil;
    }
}
