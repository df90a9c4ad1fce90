/*
 * Compose defaults for scrolling. flingBehavior remembers a FloatAnimator built on a remembered
 * decay spec and rebuilds it when that spec changes. isReversed gives the effective direction from
 * the layout direction, orientation and requested reversal.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.ComposerKt;

public final class ScrollableDefaults {
   public static final ScrollableDefaults INSTANCE = new ScrollableDefaults();

   public final FlingStrategy flingBehavior(ComposerApi composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1107739818, changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:536)");
      }

      NodeMapper velocityDecay = DecaySpecs.rememberDecay(composer, 0);
      // The animator is rebuilt when the decay instance differs from the last composition or on
      // first composition, when the slot holds Empty.
      boolean invalid = composer.changed(velocityDecay);
      Object value = composer.rememberedValue();
      if (invalid || value == ComposerApi.Companion.getEmpty()) {
         // The trailing 2 and null leave the animator's second constructor parameter at its
         // default.
         value = new FloatAnimator(velocityDecay, null, 2, null);
         composer.updateRememberedValue(value);
      }

      FloatAnimator behavior = (FloatAnimator) value;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return behavior;
   }

   /**
    * Ltr with reverseDirection=false gives true; Rtl and Horizontal with false gives false; Rtl
    * and Vertical with false gives true.
    */
   public final boolean isReversed(LayoutDirection layoutDirection, Orientation orientation, boolean reverseDirection) {
      boolean notReversed = !reverseDirection;
      if (layoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
         return reverseDirection;
      }

      return notReversed;
   }
}
