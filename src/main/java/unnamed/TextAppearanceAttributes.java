/*
 * Reads a themed style once at construction and turns it into seven TextAppearance objects plus a
 * Paint colored with the default color of the style's text color list. All values come from a
 * single TypedArray, which is recycled after the last read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class TextAppearanceAttributes {
    public final TextAppearance textAppearance;
    public final TextAppearance titleTextAppearance;
    public final TextAppearance headerTextAppearance;
    public final TextAppearance labelTextAppearance;
    public final TextAppearance subtitleTextAppearance;
    public final TextAppearance hintTextAppearance;
    public final TextAppearance captionTextAppearance;
    public final Paint paint;

    public TextAppearanceAttributes(Context context) {
        // The style is resolved through ThemeUtils with this host class's canonical name, and the
        // attributes are then read against the ResourceIds5.StateAttrs set.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeUtils.resolveStyle(context, ThemeAttrs.textAppearanceStyle, TextAppearanceHost.class.getCanonicalName()), ResourceIds5.StateAttrs);
        // An unset attribute yields resource id 0, which is passed to TextAppearance.create as is.
        this.textAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.textAppearance, 0));
        this.titleTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.titleTextAppearance, 0));
        this.headerTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.headerTextAppearance, 0));
        this.labelTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.labelTextAppearance, 0));
        // The color list is read before the array is recycled, because a recycled TypedArray must
        // not be read again.
        ColorStateList colorStateList = ColorAttributes.getColorStateList(context, obtainStyledAttributes, ResourceIds5.textColor);
        this.subtitleTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.subtitleTextAppearance, 0));
        this.hintTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.hintTextAppearance, 0));
        this.captionTextAppearance = TextAppearance.create(context, obtainStyledAttributes.getResourceId(ResourceIds5.captionTextAppearance, 0));
        Paint paint2 = new Paint();
        this.paint = paint2;
        // Only the list's default color is kept; state-specific colors are dropped for the paint.
        paint2.setColor(colorStateList.getDefaultColor());
        // Recycling comes last, after every attribute and the color have been read.
        obtainStyledAttributes.recycle();
    }
}
