/*
 * Android Q and later get a TextPaintCursor built with the paint; earlier versions get a
 * LegacyTextLayout from the text alone.
 */
package unnamed;

import android.os.Build;
import android.text.TextPaint;

public abstract class TextLayoutFactory {
    public static final TextLayout createTextLayout(CharSequence text, TextPaint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TextPaintCursor(text, paint);
        } else {
            return new LegacyTextLayout(text);
        }
    }
}
