/*
 * Holds one composable lambda, keyed 86300516, whose body previewContent renders
 * DialogPreviews.alertDialogContentPreview unless the composer lets the group be skipped. The same
 * key tags the optional trace events around that call.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AlertDialogPreviewSingletons
{
  public static final AlertDialogPreviewSingletons INSTANCE = new AlertDialogPreviewSingletons();
  
  /**
   * Created once in the static initializer; the lambda unboxes $changed from Integer before
   * calling previewContent.
   */
  public static Function2 content = ComposableLambdaKt.composableLambdaInstance(86300516, false, (Function2)(composer, $changed) -> previewContent((ComposerApi) composer, (Integer) $changed));
  
  public static Unit previewContent(ComposerApi $composer, int $changed)
  {
    // Example: $changed 2 passes false and 0, the case where skipping is possible; $changed 1
    // passes true and 1.
    if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 0x1))
    {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(86300516, $changed, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$AlertDialogContentPreviewDialogsAlertDialogContentPreviewKt.lambda$86300516.<anonymous> (AlertDialogContentPreviewDialogsAlertDialogContentPreview.kt:14)");
      }
      DialogPreviews.alertDialogContentPreview($composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    else
    {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
  
  public final Function2 getContent()
  {
    return content;
  }
}
