/*
 * Holds one composable lambda that renders the dialog-with-title-and-OK-button preview. It is
 * created once, so every caller of the getter shares the same instance.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DialogPreviewSingletons {

    public static final DialogPreviewSingletons INSTANCE = new DialogPreviewSingletons();
    /**
     * The lambda is registered under key 999776834, the same key its trace events use.
     */
    public static Function2 dialogPreviewLambda = ComposableLambdaKt.composableLambdaInstance(
            999776834, false,
            (Function2) (composer, changed) -> dialogPreviewLambda$lambda$0((ComposerApi) composer, (Integer) changed));

  public static Unit dialogPreviewLambda$lambda$0(ComposerApi $composer, int $changed) {
      // Bits 0 and 1 of $changed are tested against 2, the pattern that lets the body be skipped;
      // applyBooleanInt makes the final call, and otherwise skipToGroupEnd skips the group.
      if ($composer.applyBooleanInt(($changed & 0x3) != 0x2, $changed & 0x1)) {
          // Trace start and trace end sit under the same check, so each start has a matching end.
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(999776834, $changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$DialogWithTitleAndOkButtonPreviewDialogsDialogwithtitleandokbuttonKt.lambda$999776834.<anonymous> (DialogWithTitleAndOkButtonPreviewDialogsDialogwithtitleandokbutton.kt:14)");
          }
          DialogPreviews.dialogWithTitleAndOkButtonPreview($composer, 0);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      } else {
          $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
  }

  public final Function2 getDialogPreviewLambda() {
      return DialogPreviewSingletons.dialogPreviewLambda;
  }
}
