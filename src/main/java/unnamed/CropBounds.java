/*
 * Plain mutable holder for a crop's left, top and right edges plus an aspect ratio. The fields are
 * public, and the getters return them with no checks.
 */
package unnamed;

import android.util.Rational;

public class CropBounds {
    public float left, top;
    public float right;
    public Rational aspectRatio;

    public CropBounds(float left, float top, float right, Rational aspectRatio) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.aspectRatio = aspectRatio;
    }

    public float getRight() {
        return right;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }
}
