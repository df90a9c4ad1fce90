/*
 * Builds a Compose indicator: a rounded surface that holds a row with an optional leading
 * composable and a title. The main entry, renderAsyncIndicator, works out the dirty bits for each
 * parameter, fills in defaulted arguments and lays out a Box with a Surface. It passes
 * renderIndicatorBody as the surface's content lambda. Each composable records a restart lambda in
 * its scope, and that lambda calls the matching render or recompose helper again with the original
 * changed and defaults values. Two preview functions render IndicatorPreview in a failure state
 * and in a loading state.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class AsyncIndicatorView {
  /**
   * Restart entry for renderAsyncIndicator, called from the recorded scope lambda. It ORs 1 into
   * the original changed before updateChanged, and bit 0 is what the body passes as the second
   * argument to applyBooleanInt; recomposeFlags is not read.
   */
  public static Unit renderAsyncIndicatorView(
      String title,
      float space,
      androidx.compose.ui.e modifier,
      float contentPadding,
      Function2 subtitle,
      int changed,
      int defaults,
      ComposerApi composer,
      int recomposeFlags) {
    renderAsyncIndicator(title, space, modifier, contentPadding, subtitle, composer, ComposeFlags.updateChanged(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for failurePreview; like the other restart entries, it sets bit 0 of changed and
   * ignores recomposeFlags.
   */
  public static Unit recomposeFailurePreview(int changed, ComposerApi composer, int recomposeFlags) {
    failurePreview(composer, ComposeFlags.updateChanged(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Restart entry for loadingPreview, built the same way as the failure restart entry.
   */
  public static Unit recomposeLoadingPreview(int changed, ComposerApi composer, int recomposeFlags) {
    loadingPreview(composer, ComposeFlags.updateChanged(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Content of the surface: a row with the background colour, padded by 24 and 10 dp, with
   * children spaced by space and centred vertically. It draws the subtitle composable, if one is
   * given, ahead of the title text.
   */
  public static Unit renderIndicatorBody(float space, Function2 subtitle, String title, ComposerApi $composer, int $changed) {
    // When the two low bits of $changed equal exactly 2, the first argument is false, which lets
    // applyBooleanInt take the skip branch that ends in skipToGroupEnd.
    if ($composer.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-892961429, $changed, -1, "io.element.android.libraries.designsystem.components.async.AsyncIndicatorView.<anonymous>.<anonymous> (AsyncIndicatorView.kt:53)");
      }

      androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
      ColorSchemeProvider colors = ColorSchemeProvider.INSTANCE;
      int stable = ColorSchemeProvider.STABLE;
      androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.j(
              androidx.compose.foundation.a.d(modifierCompanion, colors.getColors($composer, stable).getBackground(), null, 2, null),
              DimensionUtils.toDp(24.0F),
              DimensionUtils.toDp(10.0F));
      Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
      MeasurePolicy rowPolicy = androidx.compose.foundation.layout.t.b(
              androidx.compose.foundation.layout.c.a.o(space), verticalAlignment, $composer, 48);
      int compositeKey = CurrentComposerKt.currentHash($composer, 0);
      LocalMap localMap = $composer.getLocalMap();
      androidx.compose.ui.e materialized = androidx.compose.ui.c.e($composer, paddedModifier);
      androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
      Function0 factory = nodeCompanion.a();
      // A composer without an applier cannot host layout nodes, so invalidApplier is called before
      // any node is emitted.
      if ($composer.getApplier() == null) {
        CurrentComposerKt.invalidApplier();
      }

      // Node setup follows a fixed order: open the node, create it through applyChange(factory)
      // when isSkipping reports true (or finalizeComposition otherwise), then write the measure
      // policy, locals, composite key and modifier through the updater.
      $composer.endGroup();
      if ($composer.isSkipping()) {
        $composer.applyChange(factory);
      } else {
        $composer.finalizeComposition();
      }

      ComposerApi updater = ComposerKt.of($composer);
      ComposerKt.set(updater, rowPolicy, nodeCompanion.e());
      ComposerKt.set(updater, localMap, nodeCompanion.g());
      Function2 setCompositeKey = nodeCompanion.b();
      // The composite key is written only when the updater is skipping or the stored slot differs
      // from compositeKey, so an unchanged key is not rewritten on every pass.
      if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKey)) {
        updater.recordDisposal(compositeKey);
        updater.updateRemembered(compositeKey, setCompositeKey);
      }

      ComposerKt.set(updater, materialized, nodeCompanion.f());
      RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
      // Both branches open a replace group, with keys that differ by one, so the single
      // endReplaceGroup below stays balanced; switching between a null and a non-null subtitle
      // replaces the group instead of reusing its slots.
      if (subtitle == null) {
        $composer.startReplaceGroup(890423776);
      } else {
        $composer.startReplaceGroup(890423777);
        subtitle.invoke($composer, 0);
      }

      $composer.endReplaceGroup();
      // The title is drawn with ellipsis overflow, the text colour and the body typography.
      int overflow = TextOverflowKind.Companion.ellipsis();
      TextComposable.text(
            title,
            null,
            colors.getColors($composer, stable).getTextColor(),
            null,
            null,
            null,
            overflow,
            false,
            0,
            1,
            null,
            colors.getTypography().getBodyStyle(),
            $composer,
            806879232,
          0,
          1466);
      // Closes the row node that was opened above, before the trace ends.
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
   * Opens a restart group keyed 1863156922 and renders IndicatorPreview with IndicatorState
   * failure. A changed value of 0 makes the first argument to applyBooleanInt false, which allows
   * skipping.
   */
  public static final void failurePreview(ComposerApi composer, int changed) {
    ComposerApi restartComposer = composer.withOffset(1863156922);
    if (restartComposer.applyBooleanInt(changed != 0, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1863156922, changed, -1, "io.element.android.libraries.designsystem.components.async.AsyncIndicatorFailurePreview (AsyncIndicatorView.kt:85)");
      }

      IndicatorPreview.render(false, false, IndicatorState.Companion.failure(), restartComposer, 384, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      restartComposer.skipToGroupEnd();
    }

    // A null value from getSlotTable means there is no scope to restart; otherwise the lambda
    // captures the original changed, so a later recomposition calls recomposeFailurePreview.
    ScopeUpdateRecord scope = restartComposer.getSlotTable();
    if (scope != null) {
      scope.updateScope((composerArg, flagsArg) -> recomposeFailurePreview(changed, (ComposerApi) composerArg, (Integer) flagsArg));
    }
  }

  /**
   * Same flow as failurePreview, with its own group key and IndicatorState loading.
   */
  public static final void loadingPreview(ComposerApi composer, int changed) {
    ComposerApi restartComposer = composer.withOffset(961282248);
    if (restartComposer.applyBooleanInt(changed != 0, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(961282248, changed, -1, "io.element.android.libraries.designsystem.components.async.AsyncIndicatorLoadingPreview (AsyncIndicatorView.kt:77)");
      }

      IndicatorPreview.render(false, false, IndicatorState.Companion.loading(), restartComposer, 384, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      restartComposer.skipToGroupEnd();
    }

    ScopeUpdateRecord scope = restartComposer.getSlotTable();
    if (scope != null) {
      scope.updateScope((composerArg, flagsArg) -> recomposeLoadingPreview(changed, (ComposerApi) composerArg, (Integer) flagsArg));
    }
  }

  /**
   * Main indicator composable. The modifier defaults when bit 4 of defaults is set and
   * contentPadding defaults to 8 dp when bit 8 is set; contentPadding is used both as the box
   * padding and as an argument to the surface.
   */
  public static final void renderAsyncIndicator(
      String title,
      float titleSideMargin,
      androidx.compose.ui.e modifier,
      float contentPadding,
      Function2 content,
      ComposerApi composer,
      int changed,
      int defaults) {
    int dirty = changed;
    // A null title throws NullPointerException here, before any group is opened.
    title.getClass();
    ComposerApi restartComposer = composer.withOffset(852484938);
    // Each parameter has a pair of bits in dirty, and the bits are computed only when the caller
    // left them empty. Title uses 4 when recordUsed returns true and 2 otherwise; titleSideMargin
    // uses 32 or 16, and content uses 16384 or 8192.
    if ((changed & 6) == 0) {
      dirty = (restartComposer.recordUsed(title) ? 4 : 2) | changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= restartComposer.applyFloat(titleSideMargin) ? 32 : 16;
    }

    // default-argument mask bits for modifier and contentPadding
    int modifierDefault = defaults & 4;
    // A defaulted modifier gets 0x180. Only its 0x80 bit falls inside the skip mask 0x2493, and
    // that bit is the value the mask expects, so a defaulted argument counts as unchanged.
    androidx.compose.ui.e currentModifier;
    if (modifierDefault != 0) {
      dirty |= 0x180;
      currentModifier = modifier;
    } else if ((changed & 0x180) == 0) {
      currentModifier = modifier;
      dirty |= restartComposer.recordUsed(modifier) ? 256 : 128;
    } else {
      currentModifier = modifier;
    }

    // A defaulted contentPadding works the same way: 0xc00 contributes only 1024 to the masked
    // value.
    int paddingDefault = defaults & 8;
    if (paddingDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= restartComposer.applyFloat(contentPadding) ? 2048 : 1024;
    }

    if ((changed & 0x6000) == 0) {
      dirty |= restartComposer.changedValue(content) ? 16384 : 8192;
    }

    // The masked value is 9362 (0x2492) only when all five parameters have their lower bit (2, 16,
    // 128, 1024, 8192) and bit 0 is clear. For example, a changed title sets 4 instead of 2, the
    // masked value becomes 9360, the check fails and the body runs.
    if (restartComposer.applyBooleanInt((dirty & 0x2493) != 9362, dirty & 1)) {
      // Defaults are resolved only when the body runs, so a skipped pass keeps the caller's values
      // and the restart lambda receives the defaults mask again.
      if (modifierDefault != 0) {
        currentModifier = androidx.compose.ui.e.a_4;
      }

      if (paddingDefault != 0) {
        contentPadding = DimensionUtils.toDp(8.0F);
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(852484938, dirty, -1, "io.element.android.libraries.designsystem.components.async.AsyncIndicatorView (AsyncIndicatorView.kt:43)");
      }

      // Applies a 32 dp size constraint to the modifier and then pads it by contentPadding. The
      // result is the Box's modifier, and the Box has a top-start measure policy.
      androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.s.i(
              androidx.compose.foundation.layout.s.k(currentModifier, DimensionUtils.toDp(32.0F), 0.0F, 2, null), contentPadding);
      MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart(), false);
      int compositeKey = CurrentComposerKt.currentHash(restartComposer, 0);
      LocalMap localMap = restartComposer.getLocalMap();
      androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restartComposer, sizedModifier);
      androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
      Function0 factory = nodeCompanion.a();
      if (restartComposer.getApplier() == null) {
        CurrentComposerKt.invalidApplier();
      }

      restartComposer.endGroup();
      if (restartComposer.isSkipping()) {
        restartComposer.applyChange(factory);
      } else {
        restartComposer.finalizeComposition();
      }

      ComposerApi updater = ComposerKt.of(restartComposer);
      ComposerKt.set(updater, boxPolicy, nodeCompanion.e());
      ComposerKt.set(updater, localMap, nodeCompanion.g());
      Function2 setCompositeKey = nodeCompanion.b();
      if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKey)) {
        updater.recordDisposal(compositeKey);
        updater.updateRemembered(compositeKey, setCompositeKey);
      }

      ComposerKt.set(updater, materialized, nodeCompanion.f());
      androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
      // The surface gets a shape rounded by 24 dp and a content lambda keyed -892961429, the same
      // key renderIndicatorBody traces. The shift dirty << 6 & 0x70000 moves contentPadding's
      // 0xc00 bits to 0x30000, into the surface flag slot for that argument.
      SurfaceComposable.surface(null, RoundedShapes.rounded(DimensionUtils.toDp(24.0F)), 0L, 0L, 0.0F, contentPadding, null,
          ComposableLambdaKt.composableLambda(-892961429, true,
              (Function2) (composerArg, flagsArg) -> renderIndicatorBody(titleSideMargin, content, title, (ComposerApi) composerArg, (Integer) flagsArg),
              restartComposer, 54),
          restartComposer,
          dirty << 6 & 0x70000 | 0xc00000, 93);
      restartComposer.reserveSlots();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      restartComposer.skipToGroupEnd();
    }

    // The restart lambda captures the resolved modifier and padding together with the original
    // changed and defaults, so the next pass redoes the dirty computation from the caller's flags.
    ScopeUpdateRecord scope = restartComposer.getSlotTable();
    if (scope != null) {
      androidx.compose.ui.e finalModifier = currentModifier;
      float finalPadding = contentPadding;
      scope.updateScope((composerArg, flagsArg) -> renderAsyncIndicatorView(title, titleSideMargin, finalModifier, finalPadding, content, changed, defaults, (ComposerApi) composerArg, (Integer) flagsArg));
    }
  }
}
