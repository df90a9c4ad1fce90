package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/** Defines a transformation function that stretches the content to fill the given rect. */
public class ScaleTranslateTransform extends BaseScaleType {
  /** Shared instance of {@link ScaleTranslateTransform}. */
  public static final ScaleType INSTANCE = new ScaleTranslateTransform();

  /**
   * Scales by the crop factors first, then shifts by the rounded crop offset, so the offset is
   * applied in output pixels and is not itself scaled.
   */
  @Override
  public void transformMatrix(
      Matrix matrix,
      Rect cropRect,
      int sourceWidth,
      int sourceHeight,
      float wantedWidth,
      float wantedHeight,
      float cropScaleX,
      float cropScaleY) {
    // Round the rect offset to whole pixels.
    float translateX = (int) (cropRect.left + 0.5F);
    // Adding 0.5 then casting rounds to nearest for non-negative offsets, e.g. 3.5 becomes 4 and
    // 3.4 becomes 3.
    float translateY = (int) (cropRect.top + 0.5F);
    matrix.setScale(cropScaleX, cropScaleY);
    // Post-translate keeps the scale applied first; swapping to a pre-translate would multiply the
    // offset by the scale.
    matrix.postTranslate(translateX, translateY);
  }
}
