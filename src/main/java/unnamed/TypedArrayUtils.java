/*
 * Reads typed values from an Android TypedArray for attributes that must be present. Every getter
 * first calls checkAttributeDefined, which calls Errors2.fail when the index has no value, and
 * only then reads the value. The zero defaults passed to the TypedArray getters can only take
 * effect if Errors2.fail returns.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class TypedArrayUtils {
    /**
     * The check uses TypedArray.hasValue, so it passes for any index that has a value.
     */
    public static final void checkAttributeDefined(TypedArray attrs, int index) {
        if (!attrs.hasValue(index)) {
            Errors2.fail("Attribute not defined in set.");
        }
    }

    public static final int getColorAttr(TypedArray attrs, int index) {
        checkAttributeDefined(attrs, index);
        return attrs.getColor(index, 0);
    }

    public static final float getDimensionAttr(TypedArray attrs, int index) {
        checkAttributeDefined(attrs, index);
        return attrs.getDimension(index, 0.0f);
    }

    public static final float getFloatAttr(TypedArray attrs, int index) {
        checkAttributeDefined(attrs, index);
        return attrs.getFloat(index, 0.0f);
    }

    public static final int getDimensionPixelSizeAttr(TypedArray attrs, int index) {
        checkAttributeDefined(attrs, index);
        return attrs.getDimensionPixelSize(index, 0);
    }

    public static final Drawable getDrawableAttr(TypedArray attrs, int index) {
        checkAttributeDefined(attrs, index);
        Drawable drawable = attrs.getDrawable(index);
        return drawable;
    }
}
