/*
 * Scale type that works out the scale ratio on each axis and leaves building the matrix to
 * applyMatrix in subclasses.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import com.facebook.drawee.drawable.ScalingUtils;

public abstract class ScaledMatrixComputer
  implements ScalingUtils.ScaleType
{
  public abstract void applyMatrix(Matrix inOutMatrix, Rect parentBounds, int intrinsicWidth, int intrinsicHeight, float boundsW, float boundsH, float ratioW, float ratioH);
  
  public Matrix computeMatrix(Matrix inOutMatrix, Rect parentBounds, int intrinsicWidth, int intrinsicHeight, float pivotX, float pivotY)
  {
    // Example: bounds of 200 by 100 and an intrinsic size of 100 by 25 give ratios 2.0 and 4.0; an
    // intrinsic size of 0 gives Infinity or NaN, not an exception.
    float ratioW = (float) parentBounds.width() / intrinsicWidth;
    float ratioH = (float) parentBounds.height() / intrinsicHeight;
    // The matrix passed in is modified in place and is itself the return value.
    applyMatrix(inOutMatrix, parentBounds, intrinsicWidth, intrinsicHeight, pivotX, pivotY, ratioW, ratioH);
    return inOutMatrix;
  }
}
