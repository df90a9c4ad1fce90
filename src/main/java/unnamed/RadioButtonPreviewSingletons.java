/*
 * Holds one composable lambda that renders the radio button preview; renderPreview receives a
 * composer and change bits, then either draws the preview inside trace events or skips the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RadioButtonPreviewSingletons {
    public static final RadioButtonPreviewSingletons INSTANCE = new RadioButtonPreviewSingletons();
    /**
     * The integer key passed here also appears in the trace call, tying trace events to this
     * lambda.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(1775472420, false,
            (Function2<ComposerApi, Integer, Unit>) RadioButtonPreviewSingletons::renderPreview);

    public static Unit renderPreview(ComposerApi composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits are 10; e.g. changed = 6 gives 6
        // & 3 = 2, so false, while changed = 3 gives true; the low bit goes along as the second
        // argument.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775472420, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$RadioButtonPreviewTogglesRadioButtonPreviewKt.lambda$1775472420.<anonymous> (RadioButtonPreviewTogglesRadioButtonPreview.kt:14)");
            }
            // Passes 0 as change bits, so the nested preview gets no changed-parameter
            // information.
            RadioButtonPreviews.radioButtonPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the group's earlier output instead of re-rendering the preview.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
