/*
 * Remembers a GridBeyondBoundsState for a grid state across compositions. The slot value is reused
 * unless the state argument counts as changed or the slot is empty.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

public abstract class LazyGridBeyondBoundsStateHolder {
   public static final BeyondBoundsState rememberBeyondBoundsState(GridState state, ComposerApi composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2004349821, $changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridBeyondBoundsState (LazyGridBeyondBoundsModifier.kt:24)");
      }

      // The state is invalid if the flag test with recordUsed passes or if ($changed & 6) equals
      // 4; either case forces a fresh state.
      boolean invalid = (($changed & 14) ^ 6) > 4 && composer.recordUsed(state) || ($changed & 6) == 4;
      Object value = composer.nextSlot();
      // The composer's empty marker means this is the first composition, so a state is created
      // here.
      if (invalid || value == ComposerApi.Companion.empty()) {
         value = new GridBeyondBoundsState(state);
         composer.recordDisposal(value);
      }

      GridBeyondBoundsState beyondBoundsState = (GridBeyondBoundsState) value;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return beyondBoundsState;
   }
}
