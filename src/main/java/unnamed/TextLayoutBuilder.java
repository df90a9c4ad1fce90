/*
 * Creates StaticLayout objects through one shared LayoutBackend. createLayout packs its arguments
 * into a StaticLayoutParams and hands it to the backend. createLayoutWithDefaults first
 * substitutes a default for each argument whose mask bit is set, and isLayoutValid asks the same
 * backend about an existing layout.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public static final TextLayoutBuilder INSTANCE = new TextLayoutBuilder();
    /**
     * A single backend instance is shared by all callers through this static field.
     */
    public static final LayoutBackend layoutBackend = new DefaultLayoutBackend();
    public static final int defaultMaxLines;

    static {
        defaultMaxLines = 8;
    }

    // Each set bit in mask selects the default value for the matching parameter.
    public static StaticLayout createLayoutWithDefaults(TextLayoutBuilder textLayoutBuilder, CharSequence text, TextPaint textPaint, int width, int startPadding, int endPadding, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingAdd, int breakStrategy, boolean includePadding, boolean useFallbackLineSpacing, int hyphenationFrequency, int justificationMode, int leftIndentWidth, int rightIndentWidth, int[] leftIndents, int[] rightIndents, int mask, Object marker) {
        // Bits 1, 2 and 4 are never tested, so text, textPaint and width always come from the
        // caller. Bits 8 and 16 default the two positions to 0 and text.length(), which covers the
        // whole text. Example: mask = 24 lays out the full text and keeps every other argument as
        // given.
        int lineLimit = (mask & 8) != 0 ? 0 : startPadding;
        int lineLimit2 = (mask & 16) != 0 ? text.length() : endPadding;
        // Bits 32 and 64 take the direction and alignment from zta.a instead of from the caller.
        TextDirectionHeuristic direction = (mask & 32) != 0 ? zta.a.b() : textDirectionHeuristic;
        Layout.Alignment contentAlignment = (mask & 64) != 0 ? zta.a.a() : alignment;
        // A defaulted maxLines is Integer.MAX_VALUE, so there is no line limit.
        int maxLines2 = (mask & 128) != 0 ? Integer.MAX_VALUE : maxLines;
        TextUtils.TruncateAt truncateAt2 = (mask & 256) != 0 ? null : truncateAt;
        // When defaulted, the ellipsized width becomes width itself. The spacing multiplier
        // becomes 1.0 and the spacing add becomes 0.0. includePadding becomes false and
        // useFallbackLineSpacing becomes true. Every other int becomes 0, and the indent arrays
        // become null.
        return textLayoutBuilder.createLayout(text, textPaint, width, lineLimit, lineLimit2, direction, contentAlignment, maxLines2, truncateAt2, (mask & 512) != 0 ? width : ellipsizedWidth, (mask & 1024) != 0 ? 1.0f : lineSpacingMultiplier, (mask & 2048) != 0 ? 0.0f : lineSpacingAdd, (mask & 4096) != 0 ? 0 : breakStrategy, (mask & 8192) != 0 ? false : includePadding, (mask & 16384) != 0 ? true : useFallbackLineSpacing, (mask & 32768) != 0 ? 0 : hyphenationFrequency, (mask & 65536) != 0 ? 0 : justificationMode, (mask & 131072) != 0 ? 0 : leftIndentWidth, (mask & 262144) != 0 ? 0 : rightIndentWidth, (mask & 524288) != 0 ? null : leftIndents, (mask & 1048576) != 0 ? null : rightIndents);
    }

    public final StaticLayout createLayout(CharSequence text, TextPaint textPaint, int width, int startPadding, int endPadding, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingAdd, int breakStrategy, boolean includePadding, boolean useFallbackLineSpacing, int hyphenationFrequency, int justificationMode, int leftIndentWidth, int rightIndentWidth, int[] leftIndents, int[] rightIndents) {
        // StaticLayoutParams takes the text and the two positions first, then the paint and width,
        // so its argument order differs from this method's parameter order.
        return layoutBackend.createLayout(new StaticLayoutParams(text, startPadding, endPadding, textPaint, width, textDirection, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier, lineSpacingAdd, breakStrategy, includePadding, useFallbackLineSpacing, hyphenationFrequency, justificationMode, leftIndentWidth, rightIndentWidth, leftIndents, rightIndents));
    }

    public final boolean isLayoutValid(StaticLayout layout, boolean includePad) {
        return layoutBackend.isLayoutValid(layout, includePad);
    }
}
