/*
 * Shows a confirmation dialog whose title is formatted with appName and whose message and action
 * label come from string resources, with the two callbacks as submit and cancel. It records which
 * arguments changed, then renders or skips, then registers itself to rerun with the same
 * arguments.
 */
package unnamed;
import kotlin.Unit;

public abstract class VoiceMessagePermissionRationaleDialogKt {

  public static final void ShowPermissionRationaleDialog(Action onSubmitClick, Action onCancelClick, String appName, ComposerApi composerStart, int $changed) {
    int $dirty = $changed;
    ComposerApi composer = composerStart.startRestartGroup(-659149495);
    // Each argument owns a pair of change bits, filled in only when the caller left that pair at
    // zero: the higher bit if the composer sees a change, the lower bit if not.
    if ((6 & $changed) == 0) {
      $dirty = (composer.changedValue(onSubmitClick) ? 4 : 2) | $changed;
    }
    if ((48 & $changed) == 0) {
      $dirty |= (composer.changedValue(onCancelClick) ? 32 : 16);
    }
    if ((384 & $changed) == 0) {
      $dirty |= (composer.changed(appName) ? 256 : 128);
    }
    // 147 masks bit 0 plus the three lower "unchanged" bits (2 + 16 + 128 = 146). Rendering can
    // therefore be skipped only when all three arguments are unchanged and bit 0 is clear.
    if (composer.shouldExecute((147 & $dirty) != 146, $dirty & 1)) {
      if (ComposerVerifier.isTraceInProgress()) {
        ComposerVerifier.traceEventStart(-659149495, $dirty, -1, "io.element.android.features.messages.impl.voicemessages.composer.VoiceMessagePermissionRationaleDialog (VoiceMessagePermissionRationaleDialog.kt:28)");
      }
      String title = StringResources.formattedStringResource(StringRes.permission_rationale_title, new Object[] { appName }, composer, 0);
      String message = StringResources.stringResource(StringRes.permission_rationale_message, composer, 0);
      String string = StringResources.stringResource(StringRes.permission_rationale_action, composer, 0);
      // Shifting by 3 and masking with 1008 moves the onSubmitClick bits (2 or 4) to 16 or 32 and
      // the onCancelClick bits (16 or 32) to 128 or 256, matching their argument slots. The
      // appName bits land at 1024 or 2048 and are masked off.
      DialogsKt.ConfirmationDialog(title, onSubmitClick, onCancelClick, null, null, message, string, false, null, null, null, null, composer, $dirty << 3 & 1008, 0, 3992);
      if (ComposerVerifier.isTraceInProgress()) {
        ComposerVerifier.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdater composer2 = composer.endRestartGroup();
    if (composer2 != null) {
      // The rerun passes the original $changed with bit 0 set, through updateChangedFlags.
      composer2.updateScope((given0, given1) -> ShowPermissionRationaleDialog$lambda$0(onSubmitClick, onCancelClick, appName, $changed, (ComposerApi) given0, (Integer) given1));
    }
  }

  public static Unit ShowPermissionRationaleDialog$lambda$0(Action function0, Action function02, String str, int i, ComposerApi composer, int changed) {
    ShowPermissionRationaleDialog(function0, function02, str, composer, ComposableIntrinsicBoundsHandler.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }
}
