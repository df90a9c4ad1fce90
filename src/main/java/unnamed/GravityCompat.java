/*
 * Thin static wrappers over android.view.Gravity. apply places a w-by-h box inside container and
 * writes the result into outRect, and getAbsoluteGravity resolves relative start/end gravity for a
 * layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityCompat {
   public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
      Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
   }

   public static int getAbsoluteGravity(int gravity, int layoutDirection) {
      return Gravity.getAbsoluteGravity(gravity, layoutDirection);
   }
}
