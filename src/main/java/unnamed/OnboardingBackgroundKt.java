/*
 * Composable that fills the available space with a top-start Box and draws a horizontal two-colour
 * gradient, overlaid with a vertical scrim, in a full-width 220 dp canvas inside it.
 * OnboardingBackground builds the Box node, reads the theme flag and remembers a draw lambda keyed
 * on it. That lambda computes both gradients from the canvas size and hands them to
 * drawGradientLayers$lambda$4, which paints them as three rects. The $lambda$0 and $lambda$5
 * functions re-run their composables when scopes are invalidated, and OnboardingBackgroundPreview
 * shows preview content in a container.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OnboardingBackgroundKt {
   public static Unit drawOnboardingGradient$lambda$3(boolean $isDarkTheme, DrawScopeDelegate $this$drawBehind) {
      // Size packs width into the high 32 bits and height into the low 32 bits as float bits;
      // offsets are packed the same way, with x high and y low.
      float halfHeight = Float.intBitsToFloat((int)($this$drawBehind.getSize() & 0xffffffffL)) / 2.0F;
      // The main gradient runs from (0, h/2) to (w, h/2), so it varies only horizontally; for a
      // 400 by 220 canvas that is (0, 110) to (400, 110).
      long gradientStart = PackedOffset.create((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
      float width = Float.intBitsToFloat((int)($this$drawBehind.getSize() >> 32));
      float endHalfHeight = Float.intBitsToFloat((int)($this$drawBehind.getSize() & 0xffffffffL)) / 2.0F;
      long widthBits = Float.floatToRawIntBits(width);
      // The end colour depends on the theme flag, which is why the draw lambda is keyed on that
      // flag.
      ShaderFactory gradient = ShaderBrushes.fromShader(LinearGradientFactory.createLinear(gradientStart, PackedOffset.create(Float.floatToRawIntBits(endHalfHeight) & 0xffffffffL | widthBits << 32), CollectionHelpers.listOf(new Offset2[]{Offset2.box(ColorFactory.fromLong(4279090600L)), Offset2.box(ColorFactory.fromLong($isDarkTheme ? 3373096125L : 4279065789L))}), null, 0, 24, null));
      // The scrim runs straight down from (w/2, 0) to (w/2, 2h), so only the first half of its
      // ramp falls inside the canvas.
      long scrimStart = PackedOffset.create((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)($this$drawBehind.getSize() >> 32)) / 2.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
      float halfWidth = Float.intBitsToFloat((int)($this$drawBehind.getSize() >> 32)) / 2.0F;
      float doubleHeight = Float.intBitsToFloat((int)($this$drawBehind.getSize() & 0xffffffffL)) * 2.0F;
      ShaderFactory scrimGradient = ShaderBrushes.fromShader(LinearGradientFactory.createLinear(scrimStart, PackedOffset.create((long)Float.floatToRawIntBits(halfWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(doubleHeight)), CollectionHelpers.listOf(new Offset2[]{Offset2.box(ColorFactory.fromLong(4278190080L)), Offset2.box(ColorFactory.fromInt(0))}), null, 0, 24, null));
      DrawLayerHelper.drawInLayer($this$drawBehind, drawScope -> drawGradientLayers$lambda$4(gradient, scrimGradient, (DrawScopeDelegate)drawScope));
      return Unit.INSTANCE;
   }

   public static Unit drawGradientLayers$lambda$4(ShaderFactory $gradient, ShaderFactory $scrimGradient, DrawScopeDelegate $this$CanvasInvalidator) {
      // The main gradient is painted first with default arguments, then again with the gradient
      // blend mode, and the scrim is painted last with the scrim blend mode. Reordering these
      // calls changes what each blend combines with.
      DrawScopeDelegate.drawRect($this$CanvasInvalidator, $gradient, 0L, $this$CanvasInvalidator.getSize(), 0.0F, null, null, 0, 122, null);
      long size = $this$CanvasInvalidator.getSize();
      BlendMode2.Companion blendModes = BlendMode2.Companion;
      DrawScopeDelegate.drawRect($this$CanvasInvalidator, $gradient, 0L, size, 0.0F, null, null, blendModes.getGradientBlendMode(), 58, null);
      DrawScopeDelegate.drawRect($this$CanvasInvalidator, $scrimGradient, 0L, $this$CanvasInvalidator.getSize(), 0.0F, null, null, blendModes.getScrimBlendMode(), 58, null);
      return Unit.INSTANCE;
   }

   public static Unit OnboardingBackgroundPreview$lambda$5(int var0, ComposerApi composer, int changed) {
      OnboardingBackgroundPreview(composer, ComposeFlags.updateChangedFlags(var0 | 1));
      return Unit.INSTANCE;
   }

   /**
    * ORing in 1 sets the low bit that shouldExecute receives, before the flags pass through
    * updateChangedFlags.
    */
   public static Unit renderOnboardingBackground$lambda$0(int var0, ComposerApi composer, int changed) {
      OnboardingBackground(composer, ComposeFlags.updateChangedFlags(var0 | 1));
      return Unit.INSTANCE;
   }

   public static final void OnboardingBackground(ComposerApi $composer, final int $$invalidations) {
      ComposerApi composer = $composer.withOffset(-1550644393);
      // The body runs only when shouldExecute allows it from the invalidation flags; otherwise the
      // whole group is skipped.
      if (composer.shouldExecute($$invalidations != 0, $$invalidations & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550644393, $$invalidations, -1, "io.element.android.libraries.designsystem.background.OnboardingBackground (OnboardingBackground.kt:42)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier boxModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
         Alignments.Companion alignments = Alignments.Companion;
         LayoutPolicy measurePolicy = BoxPolicies.measurePolicyFor(alignments.getTopStart(), false);
         int compositeKeyHash = ComposerChecks.currentKeyHash(composer, 0);
         LocalValueMap localMap = composer.getSnapshotSource();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         NodeConstructor factory = nodeCompanion.getConstructor();
         // A null applier is reported before any node is created or reused.
         if (composer.getApplier() == null) {
            ComposerChecks.invalidApplier();
         }

         composer.startReusableNode();
         // A new layout node is created on first insertion and reused on recomposition.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerApi updater = NodeUpdater.of(composer);
         NodeUpdater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         NodeUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written to the node only when inserting or when it differs from the
         // remembered one.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
         AlignScope boxScope = BoxScopeInstance.INSTANCE;
         boolean isDarkTheme = ColorSchemeProvider.INSTANCE.isDarkTheme(composer, ColorSchemeProvider.THEME);
         // Full width and 220 dp tall, placed inside the Box with the gradient alignment.
         Modifier canvasModifier = boxScope.align(SizeKt.height(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), Dimensions.dp(220.0F)), alignments.getGradientAlignment());
         boolean themeChanged = composer.changed(isDarkTheme);
         // On first composition the slot holds the empty marker, so a lambda is always built then.
         Object onDraw = composer.rememberedValue();
         // the draw lambda is rebuilt only when the theme flag changes
         if (themeChanged || onDraw == ComposerApi.Companion.getEmpty()) {
            onDraw = (Function1)drawScope -> drawOnboardingGradient$lambda$3(isDarkTheme, (DrawScopeDelegate)drawScope);
            composer.updateRememberedValue(onDraw);
         }

         CanvasComposable.Canvas(canvasModifier, (Function1)onDraw, composer, 0);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // When a scope is available, it gets a lambda that calls this composable again with the same
      // invalidation flags.
      ScopeUpdate scope = composer.getSlotTable();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> renderOnboardingBackground$lambda$0($$invalidations, (ComposerApi)scopeComposer, (Integer)force));
      }

   }

   public static final void OnboardingBackgroundPreview(ComposerApi $composer, final int $$invalidations) {
      ComposerApi composer = $composer.withOffset(-1192328847);
      if (composer.shouldExecute($$invalidations != 0, $$invalidations & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1192328847, $$invalidations, -1, "io.element.android.libraries.designsystem.background.OnboardingBackgroundPreview (OnboardingBackground.kt:82)");
         }

         // Shows the shared preview content through PreviewContainer; the scope update below
         // re-runs the preview the same way OnboardingBackground is re-run.
         PreviewContainer.show(false, false, PreviewLambdas.INSTANCE.getContent(), composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.getSlotTable();
      if (scope != null) {
         scope.updateScope((scopeComposer, force) -> OnboardingBackgroundPreview$lambda$5($$invalidations, (ComposerApi)scopeComposer, (Integer)force));
      }

   }
}
