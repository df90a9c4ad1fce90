/*
 * Holds one static composable lambda that renders a dialog-like banner with fixed "Title" and
 * "Content" text and two no-op click actions. The lambda is created once through
 * createLambdaInstance with key -1564256 and exposed through getBannerContentLambda. Its body is
 * bannerContentLambda$lambda$0.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DialogLikeBannerSingletons {
   public static final DialogLikeBannerSingletons INSTANCE = new DialogLikeBannerSingletons();
   public static Function2 bannerContentLambda = ComposableLambdas.createLambdaInstance(-1564256, false, (Function2) (nestedComposer, nestedChanged) -> bannerContentLambda$lambda$0((ComposerApi) nestedComposer, (Integer) nestedChanged));

   public static Unit emptySecondaryAction() {
      return Unit.INSTANCE;
   }

   public static Unit bannerContentLambda$lambda$0(ComposerApi composer, int changed) {
      // The body runs unless shouldExecute says to skip, and then skipToGroupEnd is called
      // instead. The first argument is false only when the low two bits of changed equal 2.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1564256, changed, -1, "io.element.android.libraries.designsystem.atomic.molecules.ComposableSingletons$DialogLikeBannerMoleculeKt.lambda$-1564256.<anonymous> (DialogLikeBannerMolecule.kt:99)");
         }
         // Both click callbacks are remembered no-op actions.
         Object primaryValue = composer.rememberedValue();
         // rememberedValue is read twice in order, and each read takes the next remembered slot.
         // On first composition each slot holds the empty sentinel, so the method reference is
         // stored; later compositions reuse the stored reference. Reordering the two reads would
         // swap which stored callback each action gets.
         ComposerApi.Sentinels sentinels = ComposerApi.SENTINELS;
         if (primaryValue == sentinels.empty()) {
            primaryValue = (UnitCallback) DialogLikeBannerSingletons::emptyPrimaryAction;
            composer.updateRememberedValue(primaryValue);
         }
         UnitCallback primaryAction = (UnitCallback) primaryValue;
         Object secondaryValue = composer.rememberedValue();
         if (secondaryValue == sentinels.empty()) {
            secondaryValue = (UnitCallback) DialogLikeBannerSingletons::emptySecondaryAction;
            composer.updateRememberedValue(secondaryValue);
         }
         DialogLikeBannerMolecules.dialogLikeBanner("Title", "Content", primaryAction, (UnitCallback) secondaryValue, null, null, composer, 3510, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit emptyPrimaryAction() {
      return Unit.INSTANCE;
   }

   public final Function2 getBannerContentLambda() {
      return bannerContentLambda;
   }
}
