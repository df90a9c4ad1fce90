/*
 * Builds a notifications opt-in screen. notificationsOptInView handles back presses with
 * onBackClick and lays out a page whose header, content and background come from OptInSingletons
 * and whose footer is footer. footer shows a primary and a secondary button that send
 * PrimaryClicked or SecondaryClicked to the state's event sink. header and
 * notificationsOptInContent, also reachable through optInHeader and optInContent, draw the title
 * with a notification icon and three sample rows. footer, header, notificationsOptInView,
 * notificationsOptInContent and notificationRow each derive change bits, skip when nothing
 * changed, and register a matching Update method that re-enters them with bit 0 of $changed set.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class NotificationsOptInViewKt {
   public static final void footer(final NotificationsOptInState state, ComposerHandle $composer, final int $changed) {
      ComposerHandle $composer2 = $composer.withOffset(1782066595);
      int $dirty;
      // Only state is tracked here. Slot mask 6 is filled with 4 (changed) or 2 (unchanged) unless
      // the caller already set it, and bit 3 picks changedValue over recordUsed.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer2.recordUsed(state) : $composer2.changedValue(state)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The first argument is false only when the state slot reads 2 and bit 0 is clear. For
      // example, $dirty 2 skips, while 4 or 3 runs.
      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1782066595, $dirty, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInFooter (NotificationsOptInView.kt:89)");
         }

         // The footer body is a remembered lambda keyed -173294217, the same key footerContent
         // uses for tracing, and it captures state for the buttons' click handlers.
         FooterLayouts.footer(null, ComposableLambdas.remember(-173294217, true,
               (ScopeContent) (scope, composer, changed) -> footerContent(state, (FooterScope) scope, (ComposerHandle) composer, (Integer) changed),
               $composer2, 54), $composer2, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdate var6 = $composer2.getSlotTable();
      if (var6 != null) {
         // The restart lambda captures the caller's $changed rather than $dirty, so a state slot
         // left at zero is checked again.
         var6.updateScope((composer, force) -> footerUpdate(state, $changed, (ComposerHandle) composer, (Integer) force));
      }

   }

   // Two buttons of the footer: the primary and the secondary choice.
   public static Unit footerContent(NotificationsOptInState state, FooterScope scope, ComposerHandle $composer, int $changed) {
      // Bit 4 set with bit 0 clear (exactly 16) is the only value that makes the first argument
      // false.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-173294217, $changed, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInFooter.<anonymous> (NotificationsOptInView.kt:91)");
         }

         // Both buttons build their own modifier from this same base value.
         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
         androidx.compose.ui.e primaryModifier = w.h(modifierCompanion, 0.0F, 1, null);
         String primaryText = StringResources.stringResource(CommonStrings.primaryActionLabel, $composer, 0);
         // The primary click lambda is cached in a composer slot. It is rebuilt and stored through
         // recordDisposal only when state changed or the slot is still empty, so an unchanged
         // state reuses the earlier lambda.
         boolean primaryChanged = $composer.changedValue(state);
         Object primaryClick = $composer.nextSlot();
         if (primaryChanged || primaryClick == ComposerHandle.Companion.getEmpty()) {
            primaryClick = (ScopeRunnable) () -> primary(state);
            $composer.recordDisposal(primaryClick);
         }

         ActionButtons.primaryButton(primaryText, (ScopeRunnable) primaryClick, primaryModifier, false, null, false, false, null, $composer, 384, 248);
         androidx.compose.ui.e secondaryModifier = w.h(modifierCompanion, 0.0F, 1, null);
         String secondaryText = StringResources.stringResource(CommonStrings.secondaryActionLabel, $composer, 0);
         // A second nextSlot read caches the secondary lambda apart from the primary one, under
         // the same rule: rebuild on a state change or an empty slot.
         boolean secondaryChanged = $composer.changedValue(state);
         Object secondaryClick = $composer.nextSlot();
         if (secondaryChanged || secondaryClick == ComposerHandle.Companion.getEmpty()) {
            secondaryClick = (ScopeRunnable) () -> secondary(state);
            $composer.recordDisposal(secondaryClick);
         }

         ActionButtons.secondaryButton(secondaryText, (ScopeRunnable) secondaryClick, secondaryModifier, false, null, false, false, null, $composer, 384, 248);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This is the restart entry registered by footer. It re-enters footer with bit 0 of the
    * captured $changed forced on.
    */
   public static Unit footerUpdate(NotificationsOptInState state, int $changed, ComposerHandle $composer, int $force) {
      footer(state, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   public static final void header(androidx.compose.ui.e modifier, ComposerHandle $composer, final int $changed, final int $default) {
      ComposerHandle $composer2 = $composer.withOffset(1874672389);
      int $changed1 = $default & 1;
      int $dirty;
      // Bit 0 of $default marks modifier as omitted. Its slot is then forced to 6, whose low bits
      // 2 match the skip test, so an omitted modifier alone never forces a rerun.
      if ($changed1 != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer2.recordUsed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if ($changed1 != 0) {
            modifier = androidx.compose.ui.e.a_4;
         }

         androidx.compose.ui.e modifier2 = modifier;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1874672389, $dirty, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInHeader (NotificationsOptInView.kt:79)");
         }

         String var6 = StringResources.stringResource(OptInStrings.title, $composer2, 0);
         String var7 = StringResources.stringResource(OptInStrings.subtitle, $composer2, 0);
         // Shifting $dirty left by 6 and masking with 896 moves modifier's slot from the first
         // parameter position to the third, which is where pageTitle receives modifier2. For
         // example, 4 << 6 = 256.
         PageTitles.pageTitle(var6, new IconBadge.Style.Plain(IconSet.INSTANCE.notifications($composer2, IconSet.STABILITY), null, 2, null), modifier2, var7, null, $composer2, $dirty << 6 & 896, 16);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         // modifier now holds the substituted default, so the restart lambda below captures it,
         // while $default still marks it as omitted.
         modifier = modifier2;
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdate var7 = $composer2.getSlotTable();
      if (var7 != null) {
         final androidx.compose.ui.e modifier3 = modifier;
         var7.updateScope((composer, force) -> headerUpdate(modifier3, $changed, $default, (ComposerHandle) composer, (Integer) force));
      }

   }

   /**
    * Restart entry for header. It forces bit 0 on and keeps $default, so the default modifier is
    * substituted again.
    */
   public static Unit headerUpdate(androidx.compose.ui.e modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      header(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void notificationsOptInView(final NotificationsOptInState state, final ScopeRunnable onBackClick, androidx.compose.ui.e modifier, ComposerHandle $composer, final int $changed, final int $default) {
      // $dirty starts as $changed, so slots the caller already filled are kept. Each slot still at
      // zero (masks 6, 48, 384) is filled below.
      int $dirty = $changed;
      ComposerHandle $composer2 = $composer.withOffset(-1109407476);
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer2.recordUsed(state) : $composer2.changedValue(state)) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changedValue(onBackClick) ? 32 : 16;
      }

      // Bit 2 of $default marks modifier as omitted. All three branches keep the caller's modifier
      // for now, and only the executing branch below swaps in the default.
      int $defaultModifier = $default & 4;
      androidx.compose.ui.e modifier2;
      if ($defaultModifier != 0) {
         $dirty |= 384;
         modifier2 = modifier;
      } else if (($changed & 384) == 0) {
         modifier2 = modifier;
         $dirty |= $composer2.recordUsed(modifier) ? 256 : 128;
      } else {
         modifier2 = modifier;
      }

      // The same 147/146 test as in the analytics view. For example, 2|32|128 = 162 gives 162 &
      // 147 = 130, not 146, so a changed onBackClick alone reruns the body.
      if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if ($defaultModifier != 0) {
            modifier2 = androidx.compose.ui.e.a_4;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109407476, $dirty, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInView (NotificationsOptInView.kt:61)");
         }

         // Mask 112 forwards onBackClick's change slot to the back handler, which receives it as
         // its second argument.
         BackHandlers.handleBack(false, onBackClick, $composer2, $dirty & 112, 1);
         androidx.compose.ui.e contentModifier = w.f(InsetModifiers.systemBarsPadding(modifier2), 0.0F, 1, null);
         OptInSingletons defaults = OptInSingletons.INSTANCE;
         // Header, content and background come from the shared OptInSingletons object. The footer
         // is a remembered lambda keyed 459194327, matching notificationsOptInViewFooter's trace
         // key, and it captures state.
         PageScaffolds.page(contentModifier, null, 0L, false, defaults.header(), null, defaults.content(),
               ComposableLambdas.remember(459194327, true,
               (Function2) (composer, changed) -> notificationsOptInViewFooter(state, (ComposerHandle) composer, (Integer) changed), $composer2, 54),
               defaults.background(), $composer2, 114843648, 46);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdate var9 = $composer2.getSlotTable();
      if (var9 != null) {
         final androidx.compose.ui.e var10 = modifier2;
         // var10 holds modifier2, which after a run is the substituted default. The restart still
         // passes $default, so the default is applied again either way.
         var9.updateScope((composer, force) -> notificationsOptInViewUpdate(state, onBackClick, var10, $changed, $default, (ComposerHandle) composer, (Integer) force));
      }

   }

   /**
    * This is the page's footer slot. When it runs, it calls footer with the fixed
    * ChangedFlags.FOOTER_CHANGED rather than flags derived from its own $changed.
    */
   public static Unit notificationsOptInViewFooter(NotificationsOptInState state, ComposerHandle $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459194327, $changed, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInView.<anonymous> (NotificationsOptInView.kt:70)");
         }

         footer(state, $composer, ChangedFlags.FOOTER_CHANGED);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit notificationsOptInViewUpdate(NotificationsOptInState state, ScopeRunnable onBackClick, androidx.compose.ui.e modifier, int $changed, int $default, ComposerHandle $composer, int $force) {
      notificationsOptInView(state, onBackClick, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public static final void notificationsOptInContent(ComposerHandle $composer, final int $changed) {
      ComposerHandle $composer2 = $composer.withOffset(153746910);
      // The only input is the composer, so the test is just $changed != 0: any nonzero value,
      // including a restart's bit 0, runs the body.
      if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(153746910, $changed, -1, "io.element.android.features.ftue.impl.notifications.NotificationsOptInContent (NotificationsOptInView.kt:109)");
         }

         androidx.compose.ui.e.a var5 = androidx.compose.ui.e.a_4;
         androidx.compose.ui.e var6 = w.f(var5, 0.0F, 1, null);
         Alignments.Companion var7 = Alignments.Companion;
         LayoutPolicy var10 = Boxes.boxPolicy(var7.center(), false);
         // A node is emitted in a fixed order. The code reads the composite key hash, the local
         // values and the modifier, checks the applier, closes the group, then either applies the
         // factory or finalizes. Only after that does it write the policy, locals, key hash and
         // modifier into the node. The column and row nodes repeat this sequence.
         int var8 = ComposerChecks.compositeKeyHash($composer2, 0);
         LocalValuesMap var12 = $composer2.getSnapshotSource();
         androidx.compose.ui.e var13 = androidx.compose.ui.c.e($composer2, var6);
         androidx.compose.ui.node.c.a var11 = androidx.compose.ui.node.c.e0;
         ScopeRunnable var14 = var11.a();
         // A missing applier is reported through invalidApplier before any node change is applied.
         if ($composer2.getApplier() == null) {
            ComposerChecks.invalidApplier();
         }

         $composer2.endGroup();
         // This branch depends on the composer's state, not on the arguments: a skipping composer
         // applies var14, and otherwise the composition is finalized.
         if ($composer2.isSkipping()) {
            $composer2.applyChange(var14);
         } else {
            $composer2.finalizeComposition();
         }

         ComposerHandle var26 = NodeUpdater.wrap($composer2);
         NodeUpdater.set(var26, var10, var11.e());
         NodeUpdater.set(var26, var12, var11.g());
         Function2 var27 = var11.b();
         // The key hash and its update function are written only when the composer is skipping or
         // the next slot does not equal var8. A slot already holding the same hash is left alone.
         if (var26.isSkipping() || !Intrinsics.areEqual(var26.nextSlot(), var8)) {
            var26.recordDisposal(var8);
            var26.updateRemembered(var8, var27);
         }

         NodeUpdater.set(var26, var13, var11.f());
         androidx.compose.foundation.layout.e var15 = androidx.compose.foundation.layout.e.a;
         // The column policy is built from a 16 dp value paired with centerVertically, plus start
         // alignment.
         LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.q(Dimensions.dp(16.0F),
               var7.centerVertically()), var7.start(), $composer2, 6);
         int columnKeyHash = ComposerChecks.compositeKeyHash($composer2, 0);
         LocalValuesMap columnLocalMap = $composer2.getSnapshotSource();
         androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e($composer2, var5);
         ScopeRunnable columnFactory = var11.a();
         if ($composer2.getApplier() == null) {
            ComposerChecks.invalidApplier();
         }

         $composer2.endGroup();
         if ($composer2.isSkipping()) {
            $composer2.applyChange(columnFactory);
         } else {
            $composer2.finalizeComposition();
         }

         ComposerHandle var28 = NodeUpdater.wrap($composer2);
         NodeUpdater.set(var28, columnPolicy, var11.e());
         NodeUpdater.set(var28, columnLocalMap, var11.g());
         Function2 var29 = var11.b();
         if (var28.isSkipping() || !Intrinsics.areEqual(var28.nextSlot(), columnKeyHash)) {
            var28.recordDisposal(columnKeyHash);
            var28.updateRemembered(columnKeyHash, var29);
         }

         NodeUpdater.set(var28, columnModifier, var11.f());
         ColumnScopeObject var31 = ColumnScopeObject.INSTANCE;
         // The three sample rows differ only in letters and fractions. The last row passes 0.0 as
         // its second fraction, so notificationRowContent draws just one placeholder bar there.
         notificationRow("M", "5", 1.0F, 0.4F, $composer2, 3510);
         notificationRow("A", "1", 1.0F, 1.0F, $composer2, 3510);
         notificationRow("T", "4", 0.65F, 0.0F, $composer2, 3510);
         $composer2.reserveSlots();
         $composer2.reserveSlots();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdate var20 = $composer2.getSlotTable();
      if (var20 != null) {
         var20.updateScope((composer, force) -> notificationsOptInContentUpdate($changed, (ComposerHandle) composer, (Integer) force));
      }

   }

   /**
    * Restart entry for the content. Only $changed is captured, because there are no other inputs.
    */
   public static Unit notificationsOptInContentUpdate(int $changed, ComposerHandle $composer, int $force) {
      notificationsOptInContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   public static final void notificationRow(final String senderName, final String count, final float availableWidthFraction, final float secondAvailableWidthFraction, ComposerHandle $composer, final int $changed) {
      int $dirty = $changed;
      ComposerHandle $composer2 = $composer.withOffset(-1139194922);
      // Each of the four arguments has its own slot: masks 6, 48, 384 and 3072. A slot gets the
      // higher value (4, 32, 256, 2048) when the composer reports a change, and the two floats are
      // checked through applyFloat.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.recordUsed(senderName) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.recordUsed(count) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.applyFloat(availableWidthFraction) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer2.applyFloat(secondAvailableWidthFraction) ? 2048 : 1024;
      }

      // 1171 is 1024|128|16|2|1, so the test is false only when all four slots read unchanged and
      // bit 0 is clear. For example, a changed count sets 32, giving 1186 & 1171 = 1154, so the
      // body runs.
      if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1139194922, $dirty, -1, "io.element.android.features.ftue.impl.notifications.NotificationRow (NotificationsOptInView.kt:147)");
         }

         // The surface takes the theme's background color and a shape from ShapeFactory.rounded
         // with 14 dp. Its body lambda, keyed 1251887857 like notificationRowContent's trace,
         // captures all four arguments.
         long color = AppTheme.INSTANCE.colors($composer2, AppTheme.STABILITY).getBackground();
         SurfaceViews.surface(null, ShapeFactory.rounded(Dimensions.dp(14.0F)), color, 0L, 0.0F, Dimensions.dp(2.0F), null,
               ComposableLambdas.remember(1251887857, true,
               (Function2) (composer, changed) -> notificationRowContent(count, senderName, availableWidthFraction, secondAvailableWidthFraction, (ComposerHandle) composer, (Integer) changed), $composer2, 54),
               $composer2, 12779520, 89);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdate var11 = $composer2.getSlotTable();
      if (var11 != null) {
         // The restart lambda captures all four arguments and the caller's $changed.
         var11.updateScope((composer, force) -> notificationRowUpdate(senderName, count, availableWidthFraction, secondAvailableWidthFraction, $changed, (ComposerHandle) composer, (Integer) force));
      }

   }

   // Avatar followed by one or two placeholder bars of the given width fractions.
   public static Unit notificationRowContent(String count, String senderName, float availableWidthFraction, float secondAvailableWidthFraction, ComposerHandle $composer, int $changed) {
      // The lambda checks only bit 0 and its first slot (mask 3), which is false just for the
      // value 2.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1251887857, $changed, -1, "io.element.android.features.ftue.impl.notifications.NotificationRow.<anonymous> (NotificationsOptInView.kt:153)");
         }

         androidx.compose.ui.e.a var4 = androidx.compose.ui.e.a_4;
         androidx.compose.ui.e var5 = androidx.compose.foundation.layout.s.i(var4, Dimensions.dp(16.0F));
         androidx.compose.foundation.layout.c var7 = androidx.compose.foundation.layout.c.a;
         androidx.compose.foundation.layout.c.f var8 = var7.o(Dimensions.dp(16.0F));
         Alignments.Companion alignments = Alignments.Companion;
         // The row's policy uses a 16 dp arrangement and vertical centering. The row node, and the
         // column inside it, are emitted with the same sequence as in notificationsOptInContent.
         LayoutPolicy rowMeasurePolicy = androidx.compose.foundation.layout.t.b(var8, alignments.centerVertically(), $composer, 54);
         int var14 = ComposerChecks.compositeKeyHash($composer, 0);
         LocalValuesMap localMap = $composer.getSnapshotSource();
         androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e($composer, var5);
         androidx.compose.ui.node.c.a var12 = androidx.compose.ui.node.c.e0;
         ScopeRunnable rowFactory = var12.a();
         if ($composer.getApplier() == null) {
            ComposerChecks.invalidApplier();
         }

         $composer.endGroup();
         if ($composer.isSkipping()) {
            $composer.applyChange(rowFactory);
         } else {
            $composer.finalizeComposition();
         }

         ComposerHandle rowComposer = NodeUpdater.wrap($composer);
         NodeUpdater.set(rowComposer, rowMeasurePolicy, var12.e());
         NodeUpdater.set(rowComposer, localMap, var12.g());
         Function2 rowUpdatefn = var12.b();
         if (rowComposer.isSkipping() || !Intrinsics.areEqual(rowComposer.nextSlot(), var14)) {
            rowComposer.recordDisposal(var14);
            rowComposer.updateRemembered(var14, rowUpdatefn);
         }

         NodeUpdater.set(rowComposer, rowModifier, var12.f());
         RowScopeObject var20 = RowScopeObject.INSTANCE;
         // AvatarInfo receives count first and senderName second, the same order in which
         // notificationRow passed them to this lambda.
         Avatars.avatar(new AvatarInfo(count, senderName, null, SenderType.NotificationsOptIn, 4, null), null, null, null, $composer, 0, 14);
         androidx.compose.ui.e var21 = RowScopeModifiers.weight(var20, var4, 1.0F, false, 2, null);
         LayoutPolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(var7.o(Dimensions.dp(12.0F)), alignments.start(), $composer, 6);
         int var29 = ComposerChecks.compositeKeyHash($composer, 0);
         LocalValuesMap columnLocalMap = $composer.getSnapshotSource();
         androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e($composer, var21);
         ScopeRunnable columnFactory = var12.a();
         if ($composer.getApplier() == null) {
            ComposerChecks.invalidApplier();
         }

         $composer.endGroup();
         if ($composer.isSkipping()) {
            $composer.applyChange(columnFactory);
         } else {
            $composer.finalizeComposition();
         }

         ComposerHandle columnComposer = NodeUpdater.wrap($composer);
         NodeUpdater.set(columnComposer, columnMeasurePolicy, var12.e());
         NodeUpdater.set(columnComposer, columnLocalMap, var12.g());
         Function2 columnUpdatefn = var12.b();
         if (columnComposer.isSkipping() || !Intrinsics.areEqual(columnComposer.nextSlot(), var29)) {
            columnComposer.recordDisposal(var29);
            columnComposer.updateRemembered(var29, columnUpdatefn);
         }

         NodeUpdater.set(columnComposer, columnModifier, var12.f());
         ColumnScopeObject var30 = ColumnScopeObject.INSTANCE;
         // The first bar is built from a round clip, availableWidthFraction and 10 dp, and it is
         // filled with the theme's placeholder color.
         androidx.compose.ui.e var24 = w.i(w.g(Clipping.clip(var4, ShapeFactory.roundShape()), availableWidthFraction), Dimensions.dp(10.0F));
         AppTheme theme = AppTheme.INSTANCE;
         int var13 = AppTheme.STABILITY;
         Boxes.box(androidx.compose.foundation.a.d(var24, theme.colors($composer, var13).getPlaceholder(), null, 2, null), $composer, 0);
         // The second bar is drawn only for fractions above zero. For example, 0.4 in the first
         // sample row draws it, and 0.0 in the third row does not. Each branch opens a replace
         // group with its own key so the two layouts stay distinct, and both close at
         // endReplaceGroup.
         if (secondAvailableWidthFraction > 0.0F) {
            $composer.startReplaceGroup(710008527);
            Boxes.box(androidx.compose.foundation.a.d(w.i(w.g(Clipping.clip(var4, ShapeFactory.roundShape()), secondAvailableWidthFraction), Dimensions.dp(10.0F)), theme.colors($composer, var13).getPlaceholder(),
                  null, 2, null), $composer, 0);
         } else {
            $composer.startReplaceGroup(703658859);
         }

         $composer.endReplaceGroup();
         $composer.reserveSlots();
         $composer.reserveSlots();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for notificationRow. It passes the four captured arguments back with bit 0 of
    * $changed forced on.
    */
   public static Unit notificationRowUpdate(String senderName, String count, float availableWidthFraction, float secondAvailableWidthFraction, int $changed, ComposerHandle $composer, int $force) {
      notificationRow(senderName, count, availableWidthFraction, secondAvailableWidthFraction, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Each click handler sends one fixed event object to the state's event sink and does nothing
    * else. The lambdas cached in footerContent call these handlers.
    */
   public static Unit primary(NotificationsOptInState state) {
      state.getEventSink().invoke(OptInEvent.PrimaryClicked.INSTANCE);
      return Unit.INSTANCE;
   }

   public static Unit secondary(NotificationsOptInState state) {
      state.getEventSink().invoke(OptInEvent.SecondaryClicked.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * These public wrappers pass their arguments straight through, to notificationsOptInContent
    * here and to header below.
    */
   public static final void optInContent(ComposerHandle $composer, int $changed) {
      notificationsOptInContent($composer, $changed);
   }

   public static final void optInHeader(androidx.compose.ui.e modifier, ComposerHandle $composer, int $changed, int $default) {
      header(modifier, $composer, $changed, $default);
   }
}
