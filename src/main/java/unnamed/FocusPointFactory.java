/*
 * Turns a caller's x and y into a CropBounds. A subclass maps the coordinates through mapToPoint,
 * and the factory pairs the mapped point with a size and the current aspectRatio. That ratio may
 * be null and can be replaced between calls.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

public abstract class FocusPointFactory {
    public Rational aspectRatio;

    public FocusPointFactory(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public FocusPointFactory() {
        this(null);
    }

    public abstract PointF mapToPoint(float x, float y);

    /**
     * createPoint passes this 0.15 as the size, while createSizedPoint passes on whatever size it
     * is given.
     */
    public static float getDefaultPointSize() {
        return 0.15f;
    }

    public final CropBounds createPoint(float x, float y) {
        return createSizedPoint(x, y, getDefaultPointSize());
    }

    public final CropBounds createSizedPoint(float x, float y, float size) {
        // The mapped point's x and y go into CropBounds unchanged, along with the aspectRatio held
        // when the call runs.
        PointF point = mapToPoint(x, y);
        return new CropBounds(point.x, point.y, size, this.aspectRatio);
    }

    public void setAspectRatio(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
