/*
 * Builds an Android ColorMatrix from the filter type and values set from React, and applies it to
 * the chosen input bitmap. Each setter stores its value and calls invalidate. applyFilter picks
 * the source by inputName and fills the matrix for the current kind. It returns the source
 * unchanged when the number of values does not fit that kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.horcrux.svg.FilterUtils;

import java.util.HashMap;

public class ColorMatrixFilter extends PrimitiveFilterView {
    public String inputName;
    public MatrixKind matrixType;
    public ReadableArray values;

    public ColorMatrixFilter(final ReactContext reactContext) {
        super(reactContext);
    }

    public void setInputName(final String inputName) {
        this.inputName = inputName;
        this.invalidate();
    }

    public void setType(final String s) {
        this.matrixType = MatrixKind.fromName(s);
        this.invalidate();
    }

    public void setValues(final ReadableArray values) {
        this.values = values;
        this.invalidate();
    }

    @Override
    public Bitmap applyFilter(final HashMap hashMap, final Bitmap bitmap) {
        final Bitmap source = PrimitiveFilterView.resolveSource(hashMap, bitmap, this.inputName);
        final ColorMatrix colorMatrix = new ColorMatrix();
        int i = 0;
        switch (this.matrixType) {
            case MATRIX: {
                // A full matrix needs at least 20 values, four rows of five; with fewer, the image
                // is left unchanged.
                if (this.values.size() < 20) {
                    return source;
                }
                final float[] array = new float[this.values.size()];
                while (i < this.values.size()) {
                    // Every fifth entry (indexes 4, 9, 14 and 19) is a row's offset column and is
                    // multiplied by 255. An offset of 0.5 becomes 127.5 on the 0 to 255 channel
                    // scale that Android uses.
                    array[i] = (float)this.values.getDouble(i) * ((i % 5 == 4) ? 255 : 1);
                    ++i;
                }
                colorMatrix.set(array);
                break;
            }
            case SATURATE: {
                if (this.values.size() != 1) {
                    return source;
                }
                colorMatrix.setSaturation((float)this.values.getDouble(0));
                break;
            }
            case HUE_ROTATE: {
                if (this.values.size() != 1) {
                    return source;
                }
                final float float1 = (float)this.values.getDouble(0);
                // Converts degrees to radians; 180 becomes pi, giving cos -1 and sin 0.
                final double n = 3.141592653589793 * float1 / 180.0f;
                final float cos = (float)Math.cos(n);
                final float sin = (float)Math.sin(n);
                // At 0 degrees cos is 1 and sin is 0, so each diagonal term sums to 1 and every
                // other term to 0, giving the identity; alpha always passes through unchanged.
                colorMatrix.set(new float[] { cos * 0.787f + 0.213f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0.0f, 0.0f, 0.213f - cos * 0.213f + sin * 0.143f, cos * 0.285f + 0.715f + sin * 0.14f, 0.072f - cos * 0.072f - sin * 0.283f, 0.0f, 0.0f, 0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, cos * 0.928f + 0.072f + sin * 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f });
                break;
            }
            case LUMINANCE_TO_ALPHA: {
                // The colour rows are zeroed and alpha becomes 0.2125 R + 0.7154 G + 0.0721 B, so
                // the output is black with alpha set by brightness.
                colorMatrix.set(new float[] { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.2125f, 0.7154f, 0.0721f, 0.0f, 0.0f });
                break;
            }
            // Other kinds keep the new ColorMatrix, which starts as the identity, so colours pass
            // through unchanged.
            default:
                break;
        }
        return FilterUtils.getBitmapWithColorMatrix(colorMatrix, source);
    }
}
