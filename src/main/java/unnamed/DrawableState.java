/*
 * Holds a drawable, a boolean flag and a tint as one FetchOutcome value, with equality and hashing
 * over all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableState extends FetchOutcome {
    public final DrawableTint _tint;
    public final Drawable drawable;
    public final boolean isTextMode;

    public DrawableState(Drawable drawable, boolean isTextMode, DrawableTint tint) {
        super(null);
        this.drawable = drawable;
        this.isTextMode = isTextMode;
        this._tint = tint;
    }

    public final DrawableTint getTint() {
        return this._tint;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Returns the isTextMode field.
     */
    public final boolean isVisible() {
        return this.isTextMode;
    }

    @Override
    public boolean equals(Object other) {
        // Drawables are compared with areEqual, while the tint is compared by reference.
        return this == other || ((other instanceof DrawableState) && KotlinChecks.areEqual(this.drawable, ((DrawableState) other).drawable) && this.isTextMode == ((DrawableState) other).isTextMode && this._tint == ((DrawableState) other)._tint);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with multiplier 31, so equal states
        // hash alike.
        return (((this.drawable.hashCode() * 31) + Boolean.hashCode(this.isTextMode)) * 31) + this._tint.hashCode();
    }
}
