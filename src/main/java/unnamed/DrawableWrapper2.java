/*
 * Immutable value pairing a Drawable with an enabled flag, with equality and hash code derived
 * from both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper2 {
    public final Drawable drawable;
    public final boolean enabled;

    public DrawableWrapper2(Drawable drawable, boolean enabled) {
        this.drawable = drawable;
        this.enabled = enabled;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableWrapper2)) {
            return false;
        } else {
            DrawableWrapper2 that = (DrawableWrapper2) other;
            // Drawables compare with Intrinsics.areEqual and the flag with ==, matching hashCode's
            // inputs.
            if (!Intrinsics.areEqual(this.drawable, that.drawable)) {
                return false;
            } else {
                return this.enabled == that.enabled;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null drawable makes this throw NullPointerException.
        int result = this.drawable.hashCode();
        // Standard 31-multiplier combination: with drawable hash h, the result is 31*h plus
        // Boolean.hashCode(enabled), which is 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.enabled);
    }
}
