/*
 * Renders content under the current density with its font scale replaced by a given value.
 * renderWithFontScale opens a restart group and decides from the changed bits whether to compose
 * or skip. When it composes, it provides the adjusted density to a remembered lambda that invokes
 * content. It then ends the group and registers renderWithFontScale$lambda$0, so a restart calls
 * renderWithFontScale again with the same fontScale and content.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class FontScalePreviews {
   /**
    * The nested lambda invokes content with changed 0 when shouldExecute allows, and otherwise
    * skips its group. Its key -160168260 matches the one given to rememberLambda below.
    */
   public static Unit renderWithFontScale$lambda$2$lambda$1(Function2 content, ComposerApi composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-160168260, changed, -1, "io.element.android.libraries.designsystem.preview.WithFontScale.<anonymous> (WithFontScale.kt:35)");
         }
         content.invoke(composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit renderWithFontScale$lambda$0(float fontScale, Function2 content, int changed, ComposerApi composer, int ignoredChanged) {
      // A restart re-enters with the originally captured changed plus bit 0, passed through
      // ChangedFlags.update. ignoredChanged is not used.
      renderWithFontScale(fontScale, content, composer, ChangedFlags.update(changed | 1));
      return Unit.INSTANCE;
   }

   public static final void renderWithFontScale(float fontScale, Function2 content, ComposerApi composer, int changed) {
      ComposerApi restartComposer = composer.startRestartGroup(-228445316);
      // Bits 1-2 track fontScale, bits 4-5 track content.
      int dirty;
      // When the caller leaves bits 1-2 clear, changed(fontScale) decides: 4 if it reports a
      // change, 2 if not. A caller that already set those bits keeps them as passed.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(fontScale) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 32 : 16;
      }

      // Mask 19 covers bit 0 plus the low bit of each parameter pair. For example, dirty 2|16 = 18
      // with bit 0 clear gives 18 and skips. Dirty 4|16 = 20 gives 20 & 19 = 16, which is not 18,
      // so content is composed.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-228445316, dirty, -1, "io.element.android.libraries.designsystem.preview.WithFontScale (WithFontScale.kt:28)");
         }
         // Provides the current density with the given font scale to the content.
         CompositionLocals.provide(CompositionLocalKeys.localDensity().provides(DensityFactory.create(((DensityInfo) restartComposer.consume(CompositionLocalKeys.localDensity())).getDensity(), fontScale)),
               ComposableLambdas.rememberLambda(-160168260, true, (Function2) (nestedComposer, nestedChanged) -> renderWithFontScale$lambda$2$lambda$1(content, (ComposerApi) nestedComposer, (Integer) nestedChanged), restartComposer, 54),
               restartComposer, ProvidedValueStability.FLAGS | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateRecord scopeRecord = restartComposer.endRestartGroup();
      // endRestartGroup may return null, and then no restart lambda is registered.
      if (scopeRecord != null) {
         scopeRecord.updateScope((nestedComposer, nestedChanged) -> renderWithFontScale$lambda$0(fontScale, content, changed, (ComposerApi) nestedComposer, (Integer) nestedChanged));
      }

   }
}
