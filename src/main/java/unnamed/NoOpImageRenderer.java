/*
 * An ImageRendererBuilder whose calls have no effect. Every setter returns this unchanged so
 * chained calls keep working. draw paints nothing on the canvas yet returns true, and destroy and
 * stop do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class NoOpImageRenderer implements ImageRendererBuilder {
    @Override
    public ImageRenderer setOpacity(int i) {
        return this;
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void stop() {
    }

    @Override
    public ImageRenderer setMirrored(boolean z) {
        return this;
    }

    @Override
    public ImageRenderer setPlaceholder(Drawable drawable) {
        return this;
    }

    @Override
    public ImageRenderer setScale(float f) {
        return this;
    }

    @Override
    public ImageRenderer setLooping(boolean z) {
        return this;
    }
}
