/*
 * Paints a drawable behind a range of text lines, spanning from the first line's top to the last
 * line's bottom across the layout width, inset by the span's paddings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;

import java.util.Objects;

public final class DrawableLineSpan extends LineSpan {
    public final Drawable drawable;

    public DrawableLineSpan(Drawable drawable, int i, int i2) {
        super(i, i2);
        Objects.requireNonNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void drawBackground(Canvas canvas, Layout layout, int i, int i2, int i3, int i4, int i5, Spanned spanned, Class cls) {
        Objects.requireNonNull(canvas);
        Objects.requireNonNull(layout);
        Objects.requireNonNull(spanned);
        Objects.requireNonNull(cls);
        // Both line indexes go through FloatMath.clamp against 0 and lineCount - 1 before
        // getLineTop and getLineBottom use them.
        int intValue = FloatMath.clamp(i, 0, layout.getLineCount() - 1);
        int clamp = FloatMath.clamp(i2, 0, layout.getLineCount() - 1);
        int lineTop = layout.getLineTop(intValue);
        int lineBottom = layout.getLineBottom(clamp);

        Drawable drawable = this.drawable;
        // Left is i5 - hPad when i5 is positive, otherwise hPad; right is width - 2*hPad. With
        // width 400, hPad 8 and i5 0 that gives 8 to 384; bottom subtracts twice the vertical
        // padding.
        drawable.setBounds(i5 > 0 ? i5 - getHorizontalPadding() : getHorizontalPadding(),
                lineTop + getVerticalPadding(),
                layout.getWidth() - (getHorizontalPadding() * 2),
                lineBottom - (getVerticalPadding() * 2));
        drawable.draw(canvas);
    }
}
