/*
 * Holds one cached composable lambda that renders the button content. The lambda is created once
 * with a fixed key and delegates to composeContent.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MainActionButtonSingletons {
   public static final MainActionButtonSingletons Instance = new MainActionButtonSingletons();
   public static Function2 lambda = ComposableLambdas.create(112829839, false,
         (Function2) (composer, changed) -> composeContent((ComposerApi) composer, (Integer) changed));

   public static Unit composeContent(ComposerApi composer, int changed) {
      // Passes the composer whether the low two bits of changed differ from 2, together with the
      // lowest bit. When the composer answers true the content renders; otherwise the group is
      // skipped. For example, changed 2 makes the first argument false.
      if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
         if (ComposerLogger.isTraceEnabled()) {
            // Trace start and end use the lambda's key and run only when tracing is enabled, so
            // they stay paired.
            ComposerKt.traceEventStart(112829839, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$MainActionButtonKt.lambda$112829839.<anonymous> (MainActionButton.kt:94)");
         }

         ButtonContent.render(composer, 0);
         if (ComposerLogger.isTraceEnabled()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Function2 getLambda() {
      return lambda;
   }
}
