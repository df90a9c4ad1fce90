/*
 * Builds two static composable lambdas when the class loads and exposes them through getters. Each
 * lambda draws one string resource as a label. The static block creates the singleton and wraps
 * both bodies with ComposableLambdas.create under fixed keys. Each body either renders or asks the
 * composer to skip its group, and it brackets the rendering with trace start and end calls while
 * tracing is active.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EditUserProfilePreviews {
    public static final EditUserProfilePreviews INSTANCE;
    public static Function2 firstPreview;
    public static Function2 secondPreview;

    static {
        EditUserProfilePreviews instance = new EditUserProfilePreviews();
        INSTANCE = instance;
        // The key given here matches the one passed to traceEventStart in the body, so the trace
        // event and the lambda share one identity.
        firstPreview = ComposableLambdas.create(-750972952, false, (Function2) (composer, changed) -> firstPreviewLambda((ComposerApi) composer, (Integer) changed));
        secondPreview = ComposableLambdas.create(709464161, false, (Function2) (composer, changed) -> secondPreviewLambda((ComposerApi) composer, (Integer) changed));
    }

    public static Unit firstPreviewLambda(ComposerApi $composer, int $changed) {
        // The body runs unless the two low bits of $changed equal 2; otherwise the composer
        // skips to the end of the group.
        if ($composer.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-750972952, $changed, -1, "io.element.android.features.preferences.impl.user.editprofile.ComposableSingletons$EditUserProfileViewKt.lambda$-750972952.<anonymous> (EditUserProfileView.kt:79)");
            }

            // Draws the title string in a style built from the color scheme's text color, and
            // passes null, zero or false for the other parameters.
            TextLabel.draw(StringResources.stringResource(EditProfileStrings.title, $composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, TextStyleFactory.of(ColorSchemeProvider.INSTANCE.textColor()), $composer, 0, 0, 2046);
            // This end call sits behind the same check as the start call, so start and end events
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getFirstPreview() {
        return this.firstPreview;
    }

    public static Unit secondPreviewLambda(ComposerApi $composer, int $changed) {
        // The same skip rule applies: the body runs unless the two low bits of $changed equal 2.
        if ($composer.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(709464161, $changed, -1, "io.element.android.features.preferences.impl.user.editprofile.ComposableSingletons$EditUserProfileViewKt.lambda$709464161.<anonymous> (EditUserProfileView.kt:142)");
            }

            // Renders the message string and passes LabelRenderer.STABILITY shifted left by three
            // bits as the flags argument.
            LabelRenderer.INSTANCE.render(StringResources.stringResource(EditProfileStrings.message, $composer, 0), $composer, LabelRenderer.STABILITY << 3, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getSecondPreview() {
        return this.secondPreview;
    }
}
