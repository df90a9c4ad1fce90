/*
 * Builds border modifiers and the drawing pieces behind them. The Modifier helpers all end in
 * borderWithBrush, which appends a BorderModifierNodeElement holding width, brush and shape.
 * buildBorderPath turns a rounded rectangle into either a filled outline or a ring of the stroke
 * width, using insetRect and shrinkCornerRadius. drawContentOnly returns a draw result that
 * renders only the content, and drawFilledBorder returns one that also paints a rectangle on top.
 * The short public methods at the top forward to these.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class BorderKt {
    public static final ShapePath borderPath(ShapePath path, RoundedRect rect, float strokeWidth, boolean fillArea) {
        return buildBorderPath(path, rect, strokeWidth, fillArea);
    }

    public static final DrawOutcome drawWithoutBorder(DrawCacheScope scope) {
        return drawContentOnly(scope);
    }

    public static final DrawOutcome drawBorderLayer(DrawCacheScope scope, PaintBrush brush, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        return drawFilledBorder(scope, brush, topLeft, borderSize, fillArea, strokeWidth);
    }

    public static final long shrinkSize(long radius, float amount) {
        return shrinkCornerRadius(radius, amount);
    }

    public static final Modifier borderWithColors(Modifier modifier, StrokeSpec stroke, OutlineShape shape) {
        return borderWithBrush(modifier, stroke.getWidth(), stroke.getBrush(), shape);
    }

    /**
     * A single color is wrapped in a SolidColorBrush so that this path also goes through the brush
     * overload.
     */
    public static final Modifier borderWithColor(Modifier modifier, float width, long color, OutlineShape shape) {
        return borderWithBrush(modifier, width, new SolidColorBrush(color, null), shape);
    }

    public static final Modifier borderWithBrush(Modifier modifier, float width, PaintBrush brush, OutlineShape shape) {
        return modifier.then(new BorderModifierNodeElement(width, brush, shape, null));
    }

    /**
     * Moves every edge inward by inset and shrinks each corner radius by the same amount; for a
     * 100 by 50 rect and an inset of 2, the result spans 2,2 to 98,48. The right and bottom edges
     * come from width and height, not from the rect's own right and bottom coordinates.
     */
    public static final RoundedRect insetRect(float inset, RoundedRect rect) {
        float right = rect.getWidth() - inset;
        float bottom = rect.getHeight() - inset;
        long topLeftRadius = shrinkCornerRadius(rect.getTopLeftRadius(), inset);
        long topRightRadius = shrinkCornerRadius(rect.getTopRightRadius(), inset);
        long bottomLeftRadius = shrinkCornerRadius(rect.getBottomLeftRadius(), inset);
        long bottomRightRadius = shrinkCornerRadius(rect.getBottomRightRadius(), inset);
        // Radii are passed in the order top-left, top-right, bottom-right, bottom-left.
        return new RoundedRect(inset, inset, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, null);
    }

    public static final ShapePath buildBorderPath(ShapePath path, RoundedRect rect, float strokeWidth, boolean fillArea) {
        // The caller's path is cleared and reused, so its earlier contents are lost and the same
        // object is returned.
        path.reset();
        ShapePath.addRoundRectDefault(path, rect, null, 2, null);
        if (!fillArea) {
            // Cut the inset outline out so only the border ring remains
            ShapePath insetPath = PathFactory.newPath();
            ShapePath.addRoundRectDefault(insetPath, insetRect(strokeWidth, rect), null, 2, null);
            // Subtracting the inset outline from the outer one leaves a ring strokeWidth wide;
            // when fillArea is true, the whole rounded area stays filled instead.
            path.combine(path, insetPath, PathOps.Companion.difference());
        }
        return path;
    }

    public static final DrawOutcome drawContentOnly(DrawCacheScope scope) {
        return scope.drawWithContent(BorderDrawContent.INSTANCE);
    }

    public static final DrawOutcome drawFilledBorder(DrawCacheScope scope, PaintBrush brush, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        // With fillArea, the rectangle is filled over the whole scope size from the origin;
        // otherwise it is stroked with strokeWidth at topLeft using borderSize.
        long offset = fillArea ? PointOffset.Companion.zero() : topLeft;
        long size = fillArea ? scope.getSize() : borderSize;
        DrawingStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30, null);
        final class DrawBorder extends Lambda implements Function1 {
            public DrawBorder() {
                super(1);
            }

            public final void draw(ContentDrawingScope contentScope) {
                // Content is drawn first so that the border rectangle paints over it.
                contentScope.drawContent();
                DrawingScope.drawRectDefault(contentScope, brush, offset, size, 0.0F, style, null, 0, 104, null);
            }

            @Override
            public Object invoke(Object o) {
                draw((ContentDrawingScope) o);
                return Unit.INSTANCE;
            }
        }
        return scope.drawWithContent(new DrawBorder());
    }

    /**
     * Subtracts amount from both radii and clamps each at zero; for x 8 and y 4 with an amount of
     * 6, the result is x 2 and y 0.
     */
    public static final long shrinkCornerRadius(long radius, float amount) {
        // The x and y radii are packed as two float bit patterns in one long
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - amount);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - amount);
        return CornerRadiusValue.fromPacked((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
