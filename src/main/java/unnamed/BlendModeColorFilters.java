/*
 * A static helper that builds an Android BlendModeColorFilter from a color int and a BlendMode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendModeColorFilters {
   public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
      return new BlendModeColorFilter(color, blendMode);
   }
}
