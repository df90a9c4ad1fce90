/*
 * Converts between Android's Rect and RectF and the IntRect and FloatRect types, copying left,
 * top, right and bottom in that order.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectConverters {
    public static final Rect toRect(IntRect intRect) {
        return new Rect(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom());
    }

    /**
     * Each float edge is cast to int, which truncates toward zero. For example, a left of 2.7
     * becomes 2 and a left of -1.5 becomes -1.
     */
    public static final Rect toIntRect(FloatRect floatRect) {
        return new Rect((int) floatRect.getLeft(), (int) floatRect.getTop(), (int) floatRect.getRight(), (int) floatRect.getBottom());
    }

    public static final RectF toRectF(FloatRect floatRect) {
        return new RectF(floatRect.getLeft(), floatRect.getTop(), floatRect.getRight(), floatRect.getBottom());
    }

    public static final IntRect fromRect(Rect rect) {
        return new IntRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final FloatRect fromRectToBounds(Rect rect) {
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final FloatRect fromRectF(RectF rectF) {
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
