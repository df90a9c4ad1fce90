/*
 * Bitmap source backed by a Drawable. Width and height come from the drawable's intrinsic size,
 * with a negative value (no intrinsic size) read as 0, and the byte count assumes 4 bytes per
 * pixel. close drops the drawable and sets the closed flag, after which sizes read 0 and copies
 * are null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableBitmapSource extends BitmapSourceBase implements BitmapSource {
    public boolean closed;
    public Drawable drawable;

    public DrawableBitmapSource(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable createDrawableCopy() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return null;
        }
        // Each call returns a new drawable from the constant state; a drawable without a constant
        // state yields null.
        return constantState.newDrawable();
    }

    @Override
    public void close() {
        this.drawable = null;
        this.closed = true;
    }

    @Override
    public int getHeight() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(drawable.getIntrinsicHeight());
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    @Override
    public int getWidth() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            return 0;
        }
        Integer valueOf = Integer.valueOf(drawable.getIntrinsicWidth());
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public int getByteCount() {
        // For a 100 by 50 drawable this is 100 * 50 * 4 = 20000; after close it is 0.
        return getWidth() * getHeight() * 4;
    }
}
