/*
 * Keeps two composable lambdas in static fields, each created once at class load with a fixed key,
 * and exposes them through getters on a singleton. Each lambda forwards to a static body method
 * that either renders one composable (the onboarding background or the analytics opt-in view) or
 * tells the composer to skip. The bodies take the composer and the change bits and return Unit.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AnalyticsOptInViewComposables {
  public static final AnalyticsOptInViewComposables INSTANCE = new AnalyticsOptInViewComposables();

  public static Function2 optInPreviewLambda = ComposableLambdaKt.composableLambda(909408472, false,
      (Function2) (given0, given1) -> optInPreviewLambda$lambda$0((ComposerApi) given0, (Integer) given1));

  public static Function2 optInContentLambda = ComposableLambdaKt.composableLambda(1755159124, false,
      (Function2) (given0, given1) -> optInContentLambda$lambda$1((ComposerApi) given0, (Integer) given1));

  public static Unit optInContentLambda$lambda$1(ComposerApi composer, int $changed) {
    // The body runs unless the low two bits of $changed equal 2 and the composer agrees to skip;
    // otherwise skipToGroupEnd is called instead of rendering.
    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerVerifier.isTraceInProgress()) {
        // Trace start and end are paired only while a trace is active, using the same key the
        // lambda was registered with.
        ComposerVerifier.traceEventStart(1755159124, $changed, -1, "io.element.android.features.analytics.impl.ComposableSingletons$AnalyticsOptInViewKt.lambda$1755159124.<anonymous> (AnalyticsOptInView.kt:81)");
      }
      AnalyticsOptInViewKt.AnalyticsOptInView(composer, 0);
      if (ComposerVerifier.isTraceInProgress()) {
        ComposerVerifier.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static Unit optInPreviewLambda$lambda$0(ComposerApi composer, int $changed) {
    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerVerifier.isTraceInProgress()) {
        ComposerVerifier.traceEventStart(909408472, $changed, -1, "io.element.android.features.analytics.impl.ComposableSingletons$AnalyticsOptInViewKt.lambda$909408472.<anonymous> (AnalyticsOptInView.kt:79)");
      }
      OnboardingBackgroundKt.OnboardingBackground(composer, 0);
      if (ComposerVerifier.isTraceInProgress()) {
        ComposerVerifier.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public final Function2 getOptInPreviewLambda() {
    return optInPreviewLambda;
  }

  public final Function2 getOptInContentLambda() {
    return optInContentLambda;
  }
}
