/*
 * A composable label showing upload progress as current and total byte counts, formatted with
 * Formatter.formatShortFileSize into a string resource. It follows Compose's changed and defaults
 * bitmasks, resolving the default modifier and color when needed. It registers a restart lambda
 * that calls it again with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class UploadProgressLabelKt {
   public static Unit restartUploadProgressLabel(long current, long total, Modifier modifier, long color, int changed, int defaults, ComposerApi composer, int restartChanged) {
      // Sets bit 0 of changed before passing it through ChangedFlags.update and re-entering the
      // composable.
      UploadProgressLabel(current, total, modifier, color, composer, ChangedFlags.update(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final void UploadProgressLabel(long current, long total, Modifier modifier, long color, ComposerApi composer, int changed, int defaults) {
      int dirty = changed;
      ComposerApi restartComposer = composer.withOffset(-2108411772);
      // Each parameter has a 3-bit slot in changed starting at bit 1; a slot of 0 means unknown
      // and is compared here, and for current 4 marks it as changed and 2 as the same.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(current) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(total) ? 32 : 16;
      }

      // Bit 4 of defaults means modifier was omitted; bit 8 means color was omitted.
      int modifierDefaulted = defaults & 4;
      Modifier currentModifier;
      if (modifierDefaulted != 0) {
         // A defaulted modifier fills its whole slot with 0x180, so it is never compared.
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 0xc00) == 0) {
         int colorDirty;
         // A defaulted color is not compared and is counted as unchanged (1024).
         if ((defaults & 8) == 0 && restartComposer.changed(color)) {
            colorDirty = 2048;
         } else {
            colorDirty = 1024;
         }
         dirty |= colorDirty;
      }

      // The mask 0x493 covers bit 0 plus the low bit of each slot; 1170 means every slot is
      // unchanged and bit 0 is clear, so the group is skipped; any changed slot or a forced call
      // composes.
      if (restartComposer.applyBooleanInt((dirty & 0x493) != 1170, dirty & 1)) {
         restartComposer.startDefaults();
         // With bit 0 of changed set and valid defaults, the default values are not computed
         // again.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               // Clears the color slot (bits 10 to 12) when color was defaulted.
               dirty &= ~0x1c00;
            }
         } else {
            // Omitted parameters resolve here: the modifier becomes Modifier.Companion and the
            // color comes from ColorTokens.DEFAULT_TEXT.
            currentModifier = modifierDefaulted != 0 ? Modifier.Companion : currentModifier;
            if ((defaults & 8) != 0) {
               color = ColorTokens.INSTANCE.resolve(restartComposer, ColorTokens.DEFAULT_TEXT);
               dirty &= ~0x1c00;
            }
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2108411772, dirty, -1, "io.element.android.features.messages.impl.timeline.components.event.progress.UploadProgressLabel (UploadProgressLabel.kt:20)");
         }

         Object[] formatArgs = new Object[2];
         Context context = (Context) restartComposer.rememberCache(AndroidCompositionLocals_androidKt.getLocalContext());
         formatArgs[0] = Formatter.formatShortFileSize(context, current);
         formatArgs[1] = Formatter.formatShortFileSize(context, total);
         int labelRes = StringRes.UPLOAD_PROGRESS;
         // dirty >> 3 & 0x3f0 moves the modifier and color slots into the positions of text's
         // second and third parameters; for example, modifier bits 0x100 become 0x20.
         TextComponents.text(StringResources.stringResource(labelRes, formatArgs, restartComposer, 0), currentModifier, color, null, null, null, 0, false, 0, 0, null,
               MaterialThemeProvider.typography(ColorSchemeProvider.INSTANCE).getTextStyle(), restartComposer,
               dirty >> 3 & 0x3f0, 0, 2040);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // When a scope exists, the lambda captures the resolved modifier and color with the original
      // changed and defaults, so a restart re-runs with the same inputs.
      UpdateScope scope = restartComposer.getSlotTable();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         long finalColor = color;
         scope.updateScope((given0, given1) -> restartUploadProgressLabel(current, total, finalModifier, finalColor, changed, defaults, (ComposerApi) given0, (Integer) given1));
      }
   }
}
