/*
 * Renders an analytics settings page. analyticsSettingsView builds a page whose title comes from a
 * string resource, passes onBackClick and the modifier through, and supplies
 * analyticsSettingsContent as the page body, which shows the analytics preferences held in the
 * state. Both composables derive change bits from $changed and skip their body when no tracked
 * input changed. After composing, the view registers analyticsSettingsViewWithFlags on the scope,
 * so a restart re-enters it with the same arguments and with bit 0 of $changed set.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public abstract class AnalyticsSettingsViewKt {
   public static Unit analyticsSettingsContent(AnalyticsSettingsState state, FooterScope scope, ComposerHandle $composer, int $changed) {
      // Mask 17 keeps bit 0 and bit 4, so the first argument is false only for exactly 16, which
      // means the scope slot reads unchanged and bit 0 is clear.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2121161850, $changed, -1, "io.element.android.features.preferences.impl.analytics.AnalyticsSettingsView.<anonymous> (AnalyticsSettingsView.kt:39)");
         }

         AnalyticsPreferences.view(state.getAnalyticsState(), null, $composer, AnalyticsFlags.VIEW_CHANGED, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit analyticsSettingsViewWithFlags(AnalyticsSettingsState state, ScopeRunnable onBackClick, androidx.compose.ui.e modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      // Re-enters the view with bit 0 of the captured $changed forced on, while $default passes
      // through unchanged, so an omitted modifier is again replaced by the default.
      analyticsSettingsView(state, onBackClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void analyticsSettingsView(final AnalyticsSettingsState state, final ScopeRunnable onBackClick, androidx.compose.ui.e modifier, ComposerHandle $composer, final int $changed, final int $default) {
      ComposerHandle $composer2 = $composer.withOffset(1261685787);
      int $dirty;
      // Mask 6 is the state's slot. When the caller left it at zero, it is filled here with 4 if
      // the composer reports a change and 2 if not, and bit 3 (8) chooses changedValue over
      // recordUsed.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer2.recordUsed(state) : $composer2.changedValue(state)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changedValue(onBackClick) ? 32 : 16;
      }

      // An omitted modifier gets slot value 384, whose bit 7 matches the 146 test below, so
      // leaving modifier out never forces a rerun by itself.
      int $defaultModifier = $default & 4;
      if ($defaultModifier != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.recordUsed(modifier) ? 256 : 128;
      }

      androidx.compose.ui.e modifier2;
      // Mask 147 keeps bit 0 and the low bit of each of the three slots. For example, 2|16|128 =
      // 146 gives false, while a changed state gives 4|16|128 = 148, and 148 & 147 = 144, which is
      // true.
      if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if ($defaultModifier != 0) {
            modifier2 = androidx.compose.ui.e.a_4;
         } else {
            modifier2 = modifier;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1261685787, $dirty, -1, "io.element.android.features.preferences.impl.analytics.AnalyticsSettingsView (AnalyticsSettingsView.kt:33)");
         }

         // The lambda key -2121161850 matches the trace key in analyticsSettingsContent. Masks 112
         // and 896 forward the change slots of onBackClick and modifier from $dirty.
         PreferencePages.page(StringResources.stringResource(CommonStrings.analyticsTitle, $composer2, 0), onBackClick, modifier2, null,
               ComposableLambdas.remember(-2121161850, true,
               (ScopeContent) (scope, composer, changed) -> analyticsSettingsContent(state, (FooterScope) scope, (ComposerHandle) composer, (Integer) changed), $composer2, 54), $composer2,
               $dirty & 112 | 24576 | $dirty & 896, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
         // When the body is skipped, the caller's modifier is kept, so the restart lambda captures
         // what was passed in.
         modifier2 = modifier;
      }

      // The restart lambda keeps the original $changed and $default rather than $dirty, so slots
      // the caller left at zero are checked again on restart.
      ScopeUpdate var10 = $composer2.getSlotTable();
      if (var10 != null) {
         final androidx.compose.ui.e modifier3 = modifier2;
         var10.updateScope((composer, force) -> analyticsSettingsViewWithFlags(state, onBackClick, modifier3, $changed, $default, (ComposerHandle) composer, (Integer) force));
      }

   }
}
