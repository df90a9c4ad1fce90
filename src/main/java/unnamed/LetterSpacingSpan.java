/*
 * Text span that applies a fixed letter spacing to the paint for both measuring and drawing, so
 * measured widths match what is drawn. NaN leaves the paint's current spacing untouched.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan implements blg {
    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    public final void applyTo(TextPaint textPaint) {
        if (Float.isNaN(this.letterSpacing)) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTo(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTo(textPaint);
    }
}
