/*
 * Fills a matrix with a uniform scale and then a translation whose base is the frame's top-left.
 * When the new scale exceeds the last one, the extra shift is horizontal; otherwise it is vertical
 * using the last scale, and equal factors also take that vertical branch.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public class MatrixFitScaler extends ScaledMatrixComputer {

  public static final ImageScaleType INSTANCE = new MatrixFitScaler();

  @Override
  public void applyMatrix(
      Matrix outMatrix,
      Rect displayFrame,
      int imageWidth,
      int imageHeight,
      float focusX,
      float focusY,
      float lastScaleFactor,
      float newScaleFactor) {
    // Use the larger scale and shift along the overflowing axis towards the focus point,
    // clamped so the image still covers the frame.
    float dx = displayFrame.left;
    float dy = displayFrame.top;
    float scaleFactor;
    if (newScaleFactor > lastScaleFactor) {
      scaleFactor = newScaleFactor;
      float centerX = displayFrame.width() * 0.5f;
      float scaledImageWidth = imageWidth * scaleFactor;
      float focusOffsetX = centerX - focusX * scaledImageWidth;
      // focusX is a fraction of the image width. Example: frame width 100, image width 50 and
      // scale 4 give a scaled width of 200 and a centre of 50. With focusX 0.5, the offset is 50 -
      // 100 = -50; min(-50, 0) = -50 and max(-50, 100 - 200) = -50, so dx moves 50 left.
      float rightAvailableSpace = Math.max(Math.min(focusOffsetX, 0), displayFrame.width() - scaledImageWidth);
      dx += rightAvailableSpace;
    } else {
      scaleFactor = lastScaleFactor;
      float centerY = displayFrame.height() * 0.5f;
      float scaledImageHeight = imageHeight * scaleFactor;
      float focusOffsetY = centerY - focusY * scaledImageHeight;
      float bottomAvailableSpace = Math.max(Math.min(focusOffsetY, 0), displayFrame.height() - scaledImageHeight);
      dy += bottomAvailableSpace;
    }
    outMatrix.setScale(scaleFactor, scaleFactor);
    // Adding 0.5 before the int cast rounds a non-negative offset to the nearest whole pixel, so
    // 12.6 becomes 13.
    outMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
  }
}
