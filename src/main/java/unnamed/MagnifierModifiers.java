/*
 * Adds a magnifier element only when the running SDK level is 28 or higher, and otherwise returns
 * the receiver unchanged. magnifier$default fills omitted arguments from a bitmask before
 * delegating to magnifier. isApi28OrAbove$default likewise chooses between the passed level and
 * Build.VERSION.SDK_INT. The class also holds a semantics key and a NaN-aware float comparison.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import kotlin.jvm.functions.Function1;

public abstract class MagnifierModifiers {
   public static final SemanticsKey positionInRootKey = new SemanticsKey("MagnifierPositionInRoot", null, 2, null);

   public static final boolean floatsEqualOrBothNaN(float a, float b) {
      boolean equal;
      // Treats two NaNs as equal, unlike ==. For example, (NaN, NaN) gives true, (1f, 1f) gives
      // true and (NaN, 1f) gives false.
      if (Float.isNaN(a) && Float.isNaN(b)) {
         equal = true;
      } else {
         equal = a == b;
      }

      return equal;
   }

   public static final SemanticsKey getPositionInRootKey() {
      return positionInRootKey;
   }

   public static final boolean isApi28OrAbove(int apiLevel) {
      boolean result;
      if (apiLevel >= 28) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Uses the running SDK level when bit 0 of the mask is set.
   public static boolean isApi28OrAbove$default(int apiLevel, int mask, Object marker) {
      return isApi28OrAbove((mask & 1) != 0 ? Build.VERSION.SDK_INT : apiLevel);
   }

   public static final androidx.compose.ui.e magnifier(androidx.compose.ui.e $this$magnifier, Function1 sourceCenter, Function1 magnifierCenter, Function1 onSizeChanged, float zoom, boolean clippingEnabled, long size, float elevation, float cornerRadius, boolean enabled, MagnifierStyleConfig style) {
      // Mask 1 makes the passed 0 irrelevant, so the running SDK level decides. On level 27 no
      // element is added.
      if (isApi28OrAbove$default(0, 1, null)) {
         // A null style, including one nulled by mask bit 512, is replaced with platformDefault.
         if (style == null) {
            style = MagnifierStyleConfig.DEFAULTS.platformDefault();
         }

         // The new MagnifierElement is passed to the receiver's g, and g's result becomes the
         // return value.
         $this$magnifier = $this$magnifier.g(new MagnifierElement(sourceCenter, magnifierCenter, onSizeChanged, zoom, clippingEnabled, size, elevation, cornerRadius, enabled, style, null));
      }

      return $this$magnifier;
   }

   public static androidx.compose.ui.e magnifier$default(androidx.compose.ui.e modifier, Function1 sourceCenter, Function1 magnifierCenter, Function1 onSizeChanged, float zoom, boolean clippingEnabled, long size, float elevation, float cornerRadius, boolean enabled, MagnifierStyleConfig style, int mask, Object marker) {
      // Each mask bit defaults one parameter: 2 magnifierCenter, 4 onSizeChanged, 8 zoom, 16
      // clippingEnabled, 32 size, 64 elevation, 128 cornerRadius, 256 enabled and 512 style. For
      // example, mask 264 (8|256) sets zoom to NaN and enabled to true. Bit 1 is not tested, so
      // sourceCenter is always used as passed.
      if ((mask & 2) != 0) {
         magnifierCenter = null;
      }

      if ((mask & 4) != 0) {
         onSizeChanged = null;
      }

      if ((mask & 8) != 0) {
         zoom = Float.NaN;
      }

      if ((mask & 16) != 0) {
         clippingEnabled = false;
      }

      if ((mask & 32) != 0) {
         size = DpSizeMath.CONSTANTS.unspecified();
      }

      if ((mask & 64) != 0) {
         elevation = DimensionUtils.CONSTANTS.unspecified();
      }

      if ((mask & 128) != 0) {
         cornerRadius = DimensionUtils.CONSTANTS.unspecified();
      }

      if ((mask & 256) != 0) {
         enabled = true;
      }

      if ((mask & 512) != 0) {
         style = null;
      }

      return magnifier(modifier, sourceCenter, magnifierCenter, onSizeChanged, zoom, clippingEnabled, size, elevation, cornerRadius, enabled, style);
   }
}
