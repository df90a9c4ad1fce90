/*
 * Finds cursor positions in a fixed text with TextPaint.getTextRunCursor, treating the whole text
 * as one left-to-right context. e asks for the position after offset (CURSOR_AFTER, 0), and f asks
 * for the one before it (CURSOR_BEFORE, 2).
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintCursor extends cr8 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintCursor(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int e(int offset) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 0);
    }

    @Override
    public int f(int offset) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, offset, 2);
    }
}
